/*
 * Fills a MediaResource from a JSON feed and reads string values back out of its stored item JSON
 * by dotted path. loadFeedFromString passes the text to parseJson, which walks channel, item and
 * media-group, copies guid, description, category and title onto the item, stores the item object
 * as its metadata and picks a playback URL. getStringPropertyByPath resolves paths against that
 * stored metadata, so it finds values only after a feed has been loaded into the same item.
 */
package com.akamai.parser.feed;

import com.akamai.media.elements.MediaResource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedParser {

    /**
     * Splits the path on dots, skips a leading "media" and a second segment "metadata", descends
     * through the middle segments and reads the last one as a string. Example:
     * "media.metadata.foo.bar" skips two segments, moves into "foo" and returns its "bar" value. A
     * missing middle object, or a missing or empty final value, gives "-"; with no metadata it
     * returns null.
     */
    public static String getStringPropertyByPath(String path, MediaResource item) {
        JSONObject targetObj;
        String value = null;

        if (item.getMetadata() != null) {

            String[] arr = path.split("\\.");
            targetObj = item.getMetadata();
            for (int i = 0; i < arr.length; i++) {

                // exception workaround for objects 'media' and 'metadata' from json structure
                if (i == 0) {
                    if (arr[i].equals("media")) {
                        continue;
                    }
                } else if (i == 1) {
                    if (arr[i].equals("metadata")) {
                        continue;
                    }
                }
                if (i == arr.length - 1) {
                    if (targetObj != null) {
                        value = targetObj.optString(arr[i]);
                        if (value == null || value.length() == 0)
                            value = "-";

                    } else
                        return "-";
                } else {
                    if (targetObj != null) {
                        targetObj = targetObj.optJSONObject(arr[i]);
                    } else
                        return "-";
                }
            }
        }

        return value;
    }

    public void loadFeedFromString(String xml, MediaResource item) {
        parseJson(xml, item);
    }

    private void parseJson(String jsonstring, MediaResource item) {
        try {
            // A missing step in this chain throws into the catch below before any field of the
            // item is set.
            JSONObject _jsonchannel = new JSONObject(jsonstring).getJSONObject("channel");
            JSONObject _jsonitem = _jsonchannel.getJSONObject("item");
            JSONObject _jsonmediagroup = _jsonitem.getJSONObject("media-group");

            JSONArray _jsonarray = _jsonmediagroup.getJSONArray("media-content");

            item.setGuid(_jsonitem.optString("guid"));
            item.setDescription(_jsonitem.optString("description"));
            item.setCategory(_jsonitem.optString("category"));

            item.setMetadata(_jsonitem);

            String urlString = null;
            // An HLS entry wins at once; otherwise the first MP4 URL is kept as a fallback.
            for (int i = 0; i < _jsonarray.length(); i++) {
                JSONObject _jsonobject = (_jsonarray.getJSONObject(i)).getJSONObject("@attributes");
                String type = _jsonobject.getString("type");
                if (type.equals("application/x-mpegURL")) {
                    item.setUrl(_jsonobject.getString("url"));
                    break;
                } else if (type.equals("video/mp4")) {
                    if (urlString == null)
                        urlString = _jsonobject.getString("url");
                }
            }

            // The MP4 fallback is used only when the item still has no URL after the loop.
            if (item.getUrl() == null || item.getUrl().length() == 0)
                if (urlString != null && urlString.length() > 0)
                    item.setUrl(urlString);

            item.setTitle(_jsonmediagroup.optString("media-title"));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
