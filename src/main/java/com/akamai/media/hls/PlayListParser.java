/*
 * Parses the text of an HLS M3U8 playlist into either a master list of variant entries or a media
 * list of timed segments, along with i-frame streams, audio renditions and playlist-level tag
 * values. load resets the per-playlist state and runs parse, and the results are then read through
 * the getters. Tag lines fill a pending metadata map, and the next URI line turns that map into a
 * MediaSegmentsInfo. The AES-128 key, the i-frame counter and the complete/event flags are not
 * reset by load, so they carry over when the same instance is loaded again. A parser built from a
 * previous one copies only that playlist's complete and event flags.
 */
package com.akamai.media.hls;

import android.util.Log;

import com.akamai.media.elements.AMPLibraryInfo;
import com.akamai.media.hls.httpdownloaders.ByteArrayHttpDownloader;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

public class PlayListParser {
    private static final String TAG = "PlayListParser";
    private String mBaseUrl;
    private boolean mIsMasterPlaylist;
    private boolean mIsValid;
    private boolean mIsExtM3U;
    /**
     * Set from EXT-X-MEDIA-SEQUENCE and then incremented once per URI line, so after a parse it is
     * one past the last segment; for example, sequence 100 with 3 segments leaves 103.
     */
    private int mMediaSequence;
    private ArrayList<MediaSegmentsInfo> mItems;
    private Map<String, Object> mItemsHash;
    private Map<String, Object> mMeta;
    /**
     * Attached to each segment created after a key tag. mLastKeyUrl and mLastKeyExpiration decide
     * whether a later key tag reuses it, and an expiration of zero or below means it never
     * expires.
     */
    private KeyInfo mKeyInfo = null;
    private String mLastKeyUrl = "";
    private long mLastKeyExpiration = 0;
    /**
     * Numbers the i-frame entries; only clearItems resets it, so it keeps counting across loads.
     */
    private int mIframeSquence = 0;

    private float mDuration;
    private String mContentData;
    Hashtable<String, String> mCookies = null;
    private ArrayList<MediaSegmentsInfo> mIframeItem;

    private boolean mIsComplete;
    private boolean mIsEventType = false;

    private ArrayList<AudioGroupInfo> mAudioItems;

    /**
     * Running byte offset used when a BYTERANGE tag gives no explicit start; load resets it to 0.
     */
    private long mCalculatedStartValue = 0;

    /**
     * Non-zero only when a key download failed during the last parse, which resets it to 0 at its
     * start.
     */
    public int getLastHTTPErrorCode() {
		return mLastHTTPErrorCode;
	}

	private int mLastHTTPErrorCode;
    private PlayListParser mLastPlaylist = null;

    /**
     * Dereferences lastPlaylist straight away, so it must not be null.
     */
    public PlayListParser(PlayListParser lastPlaylist) {
        mMediaSequence = 0;
        mIframeSquence = 0;
        mLastPlaylist = lastPlaylist;
        mIsComplete = mLastPlaylist.isComplete();
        mIsEventType = mLastPlaylist.isEvent();
    }

    public PlayListParser() {
        mMediaSequence = 0;
        mIsComplete = false;
        mIsEventType = false;
    }


    /**
     * Example: "0x0A1B" loses its prefix, leaving 4 digits, which become {0x0A, 0x1B}. An odd
     * digit count or any non-hex character returns null.
     */
    private static byte[] hexStringToByteArray(String hexString) {
        Boolean is0x = hexString.startsWith("0x") || hexString.startsWith("0X");
        if (is0x) {
            hexString = hexString.substring(2);
        }
        int len = hexString.length();
        if (len % 2 != 0) {
            return null;
        }
        byte[] result = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int high = Character.digit(hexString.charAt(i), 16);
            int low = Character.digit(hexString.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            // For "A1" the high digit is 10 and the low digit is 1, so 10*16+1 = 161, which the
            // cast stores as -95.
            result[i / 2] = (byte) ((high << 4) + low);
        }
        return result;
    }

    /**
     * Returns false at the first invalid line, leaving whatever was built so far in the fields. A
     * true result means every line was accepted.
     */
    private boolean parse(String buffer) {
        // A static flag that is cleared for every parse and set only when a line starting with
        // #EXT-UPLYNK or #UPLYNK is seen.
        AMPLibraryInfo.isUplynk = false;
        String[] stringList = null;
        // Sum of media segment durations so far; each segment gets this value rounded as its start
        // time.
        float duration = 0;

        Map<String, Object> itemMeta = new HashMap<String, Object>();
        mAudioItems = new ArrayList<AudioGroupInfo>();
        mMediaSequence = 0;
        mLastHTTPErrorCode = 0;
        // Splitting on runs of CR/LF collapses blank lines. A leading line break still yields an
        // empty first element.
        stringList = buffer.split("[\\r\\n]+");

        if (stringList == null) {
            Log.e(TAG, "Failed to split playlist");
            return false;
        }


        for (int i = 0; i < stringList.length; ++i) {
            String line = stringList[i];

            if (line.trim().length() == 0) {
                continue;
            }

            // Only the first array element is checked, and it must equal "#EXTM3U" exactly. If it
            // is empty, the skip above runs first and tags are then ignored for the whole buffer.
            // With tags ignored, any URI line in a media playlist fails for lack of a duration.
            if (i == 0) {
                if ((line.compareTo("#EXTM3U")) == 0) {
                    mIsExtM3U = true;
                }
            }

            if (mIsExtM3U) {
                boolean ok = true;

                // Prefix tests run in order, so #EXT-X-MEDIA-SEQUENCE has to be tested before
                // #EXT-X-MEDIA, which is its prefix.
                if (line.startsWith("#")) {
                    if (line.startsWith("#EXTINF")) {
                        // A master playlist is only detected at EXT-X-STREAM-INF, so media-only
                        // tags fail only when they come after one.
                        if (mIsMasterPlaylist) {
                            Log.e(TAG, "Invalid format: #EXTINF");
                            return false;
                        }
                        ok = parseMetaData(line, itemMeta, "duration", true);
                    } else if (line.startsWith("#EXT-X-TARGETDURATION")) {
                        if (mIsMasterPlaylist) {
                            Log.e(TAG, "Invalid format: #EXT-X-TARGETDURATION");
                            return false;
                        }
                        if (mMeta == null) {
                            mMeta = new HashMap<String, Object>();
                        }
                        ok = parseMetaData(line, mMeta, "target-duration", false);
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                        if (mIsMasterPlaylist) {
                            Log.e(TAG, "Invalid format: #EXT-X-MEDIA-SEQUENCE");
                            return false;
                        }
                        if (mMeta == null) {
                            mMeta = new HashMap<String, Object>();
                        }
                        ok = parseMetaData(line, mMeta, "media-sequence", false);
                        if (ok) {
                            // The cast is valid because a non-duration parseMetaData stores an
                            // Integer.
                            mMediaSequence = (Integer) mMeta.get("media-sequence");
                        }
                    } else if (line.startsWith("#EXT-X-ENDLIST")) {
                        ok = true;
                        // Nothing clears this flag, including load.
                        mIsComplete = true;
                    } else if (line.startsWith("#EXT-X-BYTERANGE")) {
                        if (mIsMasterPlaylist) {
                            Log.e(TAG, "Invalid format: #EXT-X-BYTERANGE");
                            return false;
                        }
                        // The range is stored in the pending map and applies to the next URI line.
                        ok = parseMetaDataByteRange(line, itemMeta);
                    } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                        if (mIsMasterPlaylist) {
                            LogManager.log(TAG, "Invalid format: #EXT-X-DISCONTINUITY");
                            return false;
                        }
                        // Marks only the next segment, because the pending map is replaced after
                        // each URI line.
                        itemMeta.put("discontinuity", true);
                        ok = true;
                    } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                        // A non-null mMeta means a media-playlist tag was already seen, so mixing
                        // the two kinds of tag fails.
                        if (mMeta != null) {
                            Log.e(TAG, "Invalid format: #EXT-X-STREAM-INF: mMeta should be null here");
                            return false;
                        }
                        // From here on, URI lines need no duration, are not hashed by URL and add
                        // nothing to the duration.
                        mIsMasterPlaylist = true;
                        ok = parseStreamInfo(line, itemMeta);
                    } else if (line.startsWith("#EXT-X-I-FRAME-STREAM-INF")) {
                        if (mMeta != null) {
                            Log.e(TAG, "Invalid format: #EXT-X-I-FRAME-STREAM-INF: mMeta should be null here");
                            return false;
                        }
                        // Uses its own map so the i-frame attributes do not leak into the pending
                        // segment metadata. The duration passed in stays 0 in a master playlist,
                        // because durations only accumulate in media mode.
                        Map<String, Object> iframeMeta = new HashMap<String, Object>();
                        ok = parseStreamInfo(line, iframeMeta);
                        if (ok) {
                            if (mIframeItem == null) {
                                mIframeItem = new ArrayList<MediaSegmentsInfo>(2048);
                            }

                            String uri = (String) iframeMeta.get("uri");
                            MediaSegmentsInfo segment = new MediaSegmentsInfo(iframeMeta,
                                    Utils.makeAbsoluteUrl(mBaseUrl, uri), mIframeSquence,
                                    Math.round(duration), mKeyInfo, true);
                            mIframeItem.add(segment);
                            mIframeSquence++;
                        }

                    } else if (line.startsWith("#EXT-X-MEDIA")) {
                        // a malformed media tag is skipped without failing the playlist
                        Map<String, Object> tempHash = new HashMap<String, Object>();
                        // Only renditions whose TYPE is AUDIO (any case) are kept. Other types,
                        // and tags that fail to parse, are dropped.
                        boolean parsed = parseStreamInfo(line, tempHash);
                        if (parsed && tempHash.containsKey("type")) {
                            if (((String) tempHash.get("type")).equalsIgnoreCase("audio")) {
                                AudioGroupInfo info = new AudioGroupInfo(mBaseUrl, tempHash);
                                mAudioItems.add(info);
                            }
                        }
                    } else if (line.startsWith("#EXT-X-KEY:")) {
                        byte[] iv = null;
                        Map<String, Object> keyMap = new HashMap<String, Object>();
                        ok = parseStreamInfo(line, keyMap);

                        if (ok) {
                            String method = (String) keyMap.get("method");
                            if (method == null) {
                                Log.e(TAG, "Invalid key method");
                                return false;
                            }

                            if (method.equalsIgnoreCase("aes-128")) {
                                String url = (String) keyMap.get("uri");
                                if (url == null) {
                                    Log.e(TAG, "Invalid key URI");
                                    return false;
                                }

                                String ivString = (String) keyMap.get("iv");
                                if (ivString != null) {
                                    iv = this.hexStringToByteArray(ivString);
                                    if (iv == null) {
                                        Log.e(TAG, "Invalid IV attribute");
                                        return false;
                                    }
                                }


                                // The key is reused only when the URI text equals the last one and
                                // the cached expiration is either still in the future or zero or
                                // below.
                                boolean usecachedKey = false;

                                //Check if key info came before
                                Date d = new Date();
                                if (mLastKeyUrl.equals(url)) {
                                    //If key exist and it has an expiration date, check we are on the same time window
                                    if ((d.getTime() <= mLastKeyExpiration) || mLastKeyExpiration <= 0)
                                        usecachedKey = true;

                                }

                                // Only the IV of the cached key changes, and it becomes null when
                                // the tag has no IV attribute.
                                if (usecachedKey)
                                    mKeyInfo.setIV(iv);
                                else {
                                    Log.v(TAG, "Updating key file.");
                                    Log.v(TAG, "Last url: " + mLastKeyUrl + ". New Url: " + url);
                                    Log.v(TAG, "Last time: " + mLastKeyExpiration + ". Current Time: " + d.getTime());

                                    //Different URL or expired key, let's download the key file.
                                    ByteArrayHttpDownloader keyDownloader = new ByteArrayHttpDownloader();
                                    if (mCookies != null)
                                        keyDownloader.setCookies(mCookies);

                                    // The key URI is resolved against the playlist base URL before
                                    // it is downloaded.
                                    byte[] keyBuffer = keyDownloader.loadFile(Utils.makeAbsoluteUrl(mBaseUrl, url), null, false);

                                    if (keyBuffer == null) {
                                        Log.e(TAG, "Failed to get key data");
                                        // Saved so callers can read the failing HTTP status
                                        // through getLastHTTPErrorCode.
                                        mLastHTTPErrorCode = keyDownloader.getLastHttpResponseCode();
                                        return false;
                                    }

                                    mLastKeyExpiration = keyDownloader.getExpiration();
                                    mKeyInfo = new KeyInfo(keyBuffer, iv);
                                    // Stores the raw attribute rather than the resolved URL, so
                                    // the next comparison is made on the tag text.
                                    mLastKeyUrl = url;
                                }
                            } else if (method.equalsIgnoreCase("none")) {
                                // Segments that follow get null key info. Methods other than
                                // AES-128 and NONE leave the current key in place.
                                mKeyInfo = null;
                                mLastKeyUrl = "";
                            }
                        }
                    } else if (line.startsWith("#EXT-X-PLAYLIST-TYPE:")) {
                        // Only a value of EVENT sets the event flag, and nothing clears it.
                        parseTypeLine(line);
                    } else if (line.startsWith("#EXT-UPLYNK") || line.startsWith("#UPLYNK")) {
                        AMPLibraryInfo.isUplynk = true;
                    }

                    if (!ok) {
                        return false;
                    }
                }
            }

            // URI lines are handled whether or not the #EXTM3U header was found.
            if (!line.startsWith("#")) {
                // this is not tag line. we expect it to be URL line

                if (!mIsMasterPlaylist) {
                    // Each media segment needs a preceding #EXTINF, because its duration comes
                    // from the pending map.
                    if (itemMeta == null || itemMeta.get("duration") == null) {
                        Log.e(TAG, "Invalid format: invalid itemMeta");
                        Log.e(TAG, "ItemMeta: " + (itemMeta == null ? "Is Null" : "OK"));
                        Log.e(TAG, "Line: " + line);
                        Log.e(TAG, "All: " + buffer);
                        Log.e(TAG, "From: " + mBaseUrl);
                        return false;
                    }
                }

                if (mItems == null) {
                    mItems = new ArrayList<MediaSegmentsInfo>(2048);
                    mItemsHash = new HashMap<String, Object>(2048);
                }

                // Example: two segments of 9.6s start at 0 and at round(9.6) = 10, and the
                // playlist duration becomes round(19.2) = 19.
                MediaSegmentsInfo segment = new MediaSegmentsInfo(itemMeta, Utils.makeAbsoluteUrl(mBaseUrl, line),
                        mMediaSequence, Math.round(duration), mKeyInfo, mIsMasterPlaylist);

                mItems.add(segment);
                if (!mIsMasterPlaylist) {
                    // Keyed by getUrlKey so that getItemByUrl can find the segment.
                    mItemsHash.put(segment.getUrlKey(), segment);
                    duration += segment.getDuration();
                }

                ++mMediaSequence;

                // A fresh map keeps one segment's tags from applying to the next.
                itemMeta = new HashMap<String, Object>();
            }
        }

        // For a master playlist, mDuration keeps its earlier value.
        if (!mIsMasterPlaylist)
            mDuration = Math.round(duration);

        return true;
    }

    /**
     * Text from the first comma on is dropped, so "#EXTINF:9.5,title" stores 9.5. Returns false if
     * the value does not parse.
     */
    private boolean parseMetaData(String line, Map<String, Object> itemMeta, String metaName, boolean isDuration) {
        int pos = line.indexOf(":");

        if (pos < 0) {
        	Log.e(TAG, "parseMetaData colon is missing");
        	return false;
        }

        String val;
        int comma = line.indexOf(",", pos + 1);

        if (comma != -1) {
            val = line.substring(pos + 1, comma).trim();
        } else {
            val = line.substring(pos + 1, line.length()).trim();
        }

        // Integer.valueOf rejects a value such as "10.0", so a fractional target duration or media
        // sequence fails the whole parse.
        try {
            if (!isDuration) {
                itemMeta.put(metaName, Integer.valueOf(val));
            } else {
                itemMeta.put(metaName, Float.valueOf(val));
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "parseMetaData " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Example: "500@1000" stores size 500 and start 1000, and the implicit start becomes 1500. A
     * following "300" then stores start 1500, and the implicit start becomes 1800.
     */
    private boolean parseMetaDataByteRange(String line, Map<String, Object> itemMeta) {
        int pos = line.indexOf(":");

        if (pos < 0) {
            Log.e(TAG, "parseMetaData colon is missing");
            return false;
        }

        int at = line.indexOf("@", pos + 1);

        try {
            if (at != -1) {
                Long len = Long.valueOf(line.substring(pos + 1, at).trim());
                Long start = Long.valueOf(line.substring(at + 1).trim());
                itemMeta.put("rangeSize", len);
                itemMeta.put("rangeStart", start);
                mCalculatedStartValue = start + len;
            } else {
                Long len = Long.valueOf(line.substring(pos + 1).trim());
                itemMeta.put("rangeSize", len);
                itemMeta.put("rangeStart", Long.valueOf(mCalculatedStartValue));
                mCalculatedStartValue += len;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "parseMetaDataByteRange " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Splits the attribute list after the colon on commas, except for commas inside a quoted
     * value: CODECS="a,b",BANDWIDTH=1 yields codecs=a,b and bandwidth=1. Tokens with no '=' are
     * skipped. Once a colon is found, the method always returns true.
     */
    private boolean parseStreamInfo(String line, Map<String, Object> metas) {
        int pos = line.indexOf(':');
        int end = 0;

        if (pos < 0) {
            Log.e(TAG, "parseStreamInfo: colon is missing");
            return false;
        }

        // iterate over 'pos' to find coma or end of line
        for (pos = pos + 1; pos < line.length(); ) {
            end = line.indexOf(",", pos);

            if (end < 0) {
                end = line.length();
            }

            int quote = line.indexOf("\"", pos);

            if (quote != -1 && quote < end) {
                quote = line.indexOf("\"", quote + 1);

                end = line.indexOf(",", quote);

                if (end < 0) {
                    end = line.length();
                }
            }

            String token = line.substring(pos, end);
            token.trim();
            pos = end + 1;
            int equalPos = token.indexOf("=");

            if (equalPos < 0) {
                continue;
            }

            String key = token.substring(0, equalPos).trim();
            String val = token.substring(equalPos + 1).trim();

            LogManager.log(TAG, "key=_" + key + "_ value=" + val);
            // Keys are lowercased so that lookups such as "uri", "type", "method" and "iv" match
            // any case. Quotes are stripped from values.
            metas.put(key.toLowerCase(Locale.ROOT), val.replace("\"", ""));
        }

        return true;
    }

    /**
     * The text after the colon must equal EVENT exactly, ignoring case.
     */
    private void parseTypeLine(String line) {
        int pos = line.indexOf(":");

        if (pos < 0) {
            Log.e(TAG, "parseTypeLine colon is missing");
            return;
        }

        String str = line.substring(pos + 1);
        if (str.equalsIgnoreCase("EVENT")) {
            mIsEventType = true;
        }
    }

    /**
     * mItems must already exist, which means a load must have produced at least one URI line. The
     * bitrate is stored as a string, matching how parseStreamInfo stores attributes.
     */
    public void addVariant(String url, int bitrate) {
        Map<String, Object> itemMeta = new HashMap<String, Object>();

        itemMeta.put("bandwidth", String.valueOf(bitrate));

        MediaSegmentsInfo segment = new MediaSegmentsInfo(itemMeta, url, 0, 0, null, true);
        mItems.add(segment);
    }

    public ArrayList<AudioGroupInfo> audioItems() {
        return mAudioItems;
    }

    /**
     * Playlist meta, the key cache and the flags are left untouched.
     */
    public void clearItems() {
        if (mItems != null)
            mItems.clear();
        if (mItemsHash != null)
            mItemsHash.clear();
        if (mIframeItem != null)
            mIframeItem.clear();
        mMediaSequence = 0;
        mIframeSquence = 0;
    }

    public String getContentData() {
        return mContentData;
    }

    public int getDuration() {
        return Math.round(mDuration);
    }

    /**
     * Returns null when no media playlist has been parsed or when the URL does not match a stored
     * key.
     */
    public MediaSegmentsInfo getItemByUrl(String url) {
        if (mItemsHash != null && mItemsHash.containsKey(url))
            return (MediaSegmentsInfo) mItemsHash.get(url);
        return null;
    }

    public PlayListParser getLastPlaylist() {
        return mLastPlaylist;
    }

    public int getMediaSequence() {
        return mMediaSequence;
    }

    public ArrayList<MediaSegmentsInfo> iframes() {
        return mIframeItem;
    }

    public boolean isComplete() {
        return mIsComplete;
    }

    public boolean isEvent() {
        return mIsEventType;
    }

    public boolean isMasterPlaylist() {
        return mIsMasterPlaylist;
    }

    public boolean isValid() {
        return mIsValid;
    }

    public ArrayList<MediaSegmentsInfo> items() {
        return mItems;
    }

    /**
     * Clears the per-playlist results before parsing, but keeps the key cache, the complete/event
     * flags and the i-frame counter.
     */
    public void load(String baseUrl, String contentData, Hashtable<String, String> cookies) {
        mBaseUrl = baseUrl;
        mIsExtM3U = false;
        mIsMasterPlaylist = false;
        mMeta = null;
        mItems = null;
        mIframeItem = null;
        mItemsHash = null;
        mCookies = cookies;
        mContentData = contentData;
        mCalculatedStartValue = 0;

        mIsValid = parse(contentData);

        if (!mIsValid)
            Log.e(TAG, "Invalid format of M3U8 file");
    }

    /**
     * Null for a master playlist, or when neither a target-duration tag nor a media-sequence tag
     * was seen.
     */
    public Map<String, Object> meta() {
        return mMeta;
    }
}
