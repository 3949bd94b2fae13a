/*
 * Converts one JSON media description into a Media object: top-level title, poster, src and
 * duration, then a source list, a track list and DRM keys. Every lookup goes through UtilsParser,
 * which logs and returns null for a missing key, so absent fields stay null on the built objects
 * instead of stopping the parse. The three lists are always set on the Media, empty when their
 * JSON part is missing.
 */
package com.akamai.parser.feed;

import com.akamai.media.elements.DRMKey;
import com.akamai.media.elements.Media;
import com.akamai.media.elements.Source;
import com.akamai.media.elements.Track;
import com.akamai.media.exowrapper2.DrmScheme;
import com.akamai.parser.utils.UtilsParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaParser {

    /**
     * JSON key names read by buildMedia; the two DRM names are keys inside the "keys" object, and
     * "serverURL" is read inside each of them.
     */
    public static final String SRC_TAG = "src";
    public static final String TYPE_TAG = "type";
    public static final String TRACK_TAG = "track";
    public static final String SOURCE_TAG = "source";
    public static final String CONTENT_SOURCE_ID = "contentSourceId";
    public static final String POSTER_TAG = "poster";
    public static final String LANGUAGE_TAG = "language";
    public static final String KIND_TAG = "kind";
    public static final String MEDIA_TAG = "media";
    public static final String KEYS_TAG = "keys";
    public static final String WIDEVINE_TAG = "com.widevine.alpha";
    public static final String DRMLICENSE_TAG = "serverURL";
    public static final String PLAYREADY_TAG = "com.microsoft.playready";
    public static final String VIDEO_ID_TAG = "videoId";
    public static final String ASSET_KEY_TAG = "assetKey";
    public static final String TITLE_TAG = "title";
    public static final String DURATION_TAG = "duration";

    public static Media buildMedia(JSONObject mediaObj) {

        Media media = new Media();

        String title = UtilsParser.getValue(TITLE_TAG, mediaObj);
        media.setTitle(title);
        String poster = UtilsParser.getValue(POSTER_TAG, mediaObj);
        media.setPoster(poster);
        String src = UtilsParser.getValue(SRC_TAG, mediaObj);
        media.setSrc(src);

        // The duration defaults to 0 when absent. A fractional value, such as "12.5", is truncated
        // to whole units; a value that is not a number throws NumberFormatException out of this method.
        String stringDuration = UtilsParser.getValue(DURATION_TAG, mediaObj);
        int duration = 0;
        if (stringDuration != null) {
            duration = (int) Double.parseDouble(stringDuration);
        }
        media.setDuration(duration);


        // A "source" or "track" value that is not an array, or a "keys" value that is not an
        // object, is logged and treated as absent, so its list stays empty.
        JSONArray sources = UtilsParser.getJsonArray(SOURCE_TAG, mediaObj);
        JSONArray tracks = UtilsParser.getJsonArray(TRACK_TAG, mediaObj);
        JSONObject keys = UtilsParser.getObj(KEYS_TAG, mediaObj);

        ArrayList<Track> mediaTracks = new ArrayList<>();
        ArrayList<Source> mediaSources = new ArrayList<>();
        ArrayList<DRMKey> mediaDRMKeys = new ArrayList<>();

        // Widevine is checked before PlayReady, so when both are present the list holds them in
        // that order; each license URL comes from that entry's "serverURL" and is null when the
        // field is missing.
        if (keys != null) {
            JSONObject obj = UtilsParser.getObj(WIDEVINE_TAG, keys);
            if (obj != null) {
                DRMKey drm = new DRMKey();
                drm.setDRMScheme(DrmScheme.WIDEVINE);
                drm.setLicenseURL(UtilsParser.getValue(DRMLICENSE_TAG, obj));
                mediaDRMKeys.add(drm);
            }

            obj = UtilsParser.getObj(PLAYREADY_TAG, keys);

            if (obj != null) {
                DRMKey drm = new DRMKey();
                drm.setDRMScheme(DrmScheme.PLAYREADY);
                drm.setLicenseURL(UtilsParser.getValue(DRMLICENSE_TAG, obj));
                mediaDRMKeys.add(drm);
            }
        }

        if (sources != null) {
            for (int i = 0; i < sources.length(); i++) {
                // An element that is not a JSON object comes back null, and getValue on a null
                // object returns null, so a Source with every field null is still added; tracks
                // below behave the same way.
                JSONObject sourceJson = UtilsParser.getJsonObjectFromArray(sources, i);
                Source source = new Source();
                source.setSrc(UtilsParser.getValue(SRC_TAG, sourceJson));
                source.setType(UtilsParser.getValue(TYPE_TAG, sourceJson));
                source.setContentSourceID(UtilsParser.getValue(CONTENT_SOURCE_ID, sourceJson));
                source.setVideoID(UtilsParser.getValue(VIDEO_ID_TAG, sourceJson));
                source.setAssetKey(UtilsParser.getValue(ASSET_KEY_TAG, sourceJson));
                mediaSources.add(source);
            }
        }

        if (tracks != null) {
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject trackJson = UtilsParser.getJsonObjectFromArray(tracks, i);
                Track track = new Track();
                track.setType(UtilsParser.getValue(TYPE_TAG, trackJson));
                track.setSrc(UtilsParser.getValue(SRC_TAG, trackJson));
                track.setSrcLanguage(UtilsParser.getValue(LANGUAGE_TAG, trackJson));
                track.setKind(UtilsParser.getValue(KIND_TAG, trackJson));
                mediaTracks.add(track);
            }
        }

        // The lists are set even when empty, so callers get empty lists rather than null for
        // missing parts.
        media.setSource(mediaSources);
        media.setTrack(mediaTracks);
        media.setDrmKeys(mediaDRMKeys);

        return media;
    }

}
