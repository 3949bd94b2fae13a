/*
 * Rewrites an HLS master playlist so its URIs are absolute and extracts session details from it.
 * parse picks a base URL, then walks each line: URI attributes of MEDIA and STREAM tags other than
 * X-STREAM, and all untagged URL lines, are made absolute; other tags are stored by name; the
 * first URL lines supply the session id and host. It returns null unless the body contains
 * "#EXT-X-STREAM-INF:" and both the manifest URL and a host resolve. It then builds a location
 * from scheme, host, port, path, session and any query string.
 */
package com.velnodex.android.xml;

import android.text.TextUtils;
import android.util.Base64;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.net.YoHttpConnection;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser for HLS master playlists returned from the CSM.
 *  
 */
public class HlsManifestParser {
	/**
	 * Captures the text after ";jsessionid=" up to the next '?', so "a.m3u8;jsessionid=XYZ?x=1"
	 * gives "XYZ".
	 */
	private static final Pattern JSESSION_PATTERN = Pattern.compile(";jsessionid=([^?]+)");
	/**
	 * Matches the first line of the url that doesn't start with '#'.
	 */
	private static final Pattern URL_PATTERN = Pattern.compile("(?ms)^([^#].+?)$");
	private static final Pattern NEG_M3U8_PATTERN = Pattern.compile("^([^;?]*/)");
	public static PlaylistPayload parse(final String url, final String data, final String baseUrl) {
		String safeBaseUrl;
		// With no base URL one is derived from the manifest url; if nothing matches it stays empty
		// and URL lines are then left as they are.
		if (TextUtils.isEmpty(baseUrl)) {
			safeBaseUrl = "";
			Matcher urlMatcher = URL_PATTERN.matcher(url);
			if(urlMatcher.find()) {
				Matcher neg = NEG_M3U8_PATTERN.matcher(urlMatcher.group(1));
				if(neg.find()) {
					safeBaseUrl = neg.group(1);
				}
			}
		} else {
			safeBaseUrl = baseUrl;
		}

		final Map<String, String> velnodexLinearizedHlsTags = new HashMap<String, String>();
		StringBuilder builder = new StringBuilder();
		String sessionId = null;
		String host = null;
		if(data.contains("#EXT-X-STREAM-INF:")) {
			// Splits on LF or CRLF; runs of LF collapse, so LF-only blank lines vanish, and the
			// rebuilt playlist always uses LF endings.
			final String []inputLines = data.split("\\r?\\n+");
			for(String line : inputLines) {
				// Tag lines without a colon, such as "#EXTM3U", are copied unchanged.
				if(line.startsWith("#")) {
					int loc = line.indexOf(':');

					if(loc != -1) {
						String value = line.substring(loc + 1);
						
						// MEDIA and STREAM tags may carry URI attributes that need making
						// absolute; all other tagged lines are recorded by name for the Velnodex
						// lookups below.
						if(line.substring(0, loc).contains("MEDIA") || line.substring(0, loc).contains("STREAM")) {
							// X-STREAM tags are left unchanged
							if(!line.substring(0, loc).contains("X-STREAM")) {
								
								// Create the 'magic fix' to allow splitting of attribute list
								Matcher matcher = Pattern.compile("(?:,?)([A-Z0-9-]+?)[=](\".*?\"|[^\",]+)(?=,|\\s*$)", Pattern.MULTILINE).matcher(value);
								
								// Maps each attribute name to its raw value, quotes included;
								// being a HashMap, it doesn't keep the original attribute order.
								Map<String, String> attributes = new HashMap<String, String>();
								
								while(matcher.find()) {
									if(matcher.groupCount() == 2) {
										attributes.put(matcher.group(1), matcher.group(2));
									}
								}
								
								boolean checkForVelnodex = false;
								if(attributes.size() > 0) {
									for(Map.Entry<String,String> nvp : attributes.entrySet()) {
										if(nvp.getKey().equals("URI")) {
											// The surrounding quotes are stripped before resolving
											// against safeBaseUrl; if getAbsolute returns null the
											// value and the line stay untouched.
											String fullUrl = YoHttpConnection.getAbsolute(nvp.getValue().substring(1,nvp.getValue().length()-1), safeBaseUrl);
											if(fullUrl != null) {
												nvp.setValue('\"'+fullUrl+'\"');
												checkForVelnodex = true;
												break; // only care to store the one URI= when enriching HLS playlists
											}
										}
									}
								}

								// The line is rebuilt only when a URI was resolved, and then
								// attributes come out in HashMap order with other values written
								// as they were.
								if(checkForVelnodex) {
									StringBuilder modListBuilder = new StringBuilder();
									for(Map.Entry<String,String> nvp : attributes.entrySet()) {
										if(modListBuilder.length() > 0) modListBuilder.append(',');
										modListBuilder.append(nvp.getKey()).append('=').append(nvp.getValue());
									}

									line = line.substring(0,loc)+':'+modListBuilder.toString();
								}
							}

						} else {
							// A repeated tag overwrites the earlier value, so the last occurrence
							// wins.
							velnodexLinearizedHlsTags.put(line.substring(0, loc), value);
						}
					}
				} else {
					// Untagged lines are media playlist URLs and are resolved against the base
					// before the session and host are read from them.
					if(!TextUtils.isEmpty(safeBaseUrl)) {
						line = YoHttpConnection.getAbsolute(line, safeBaseUrl);
					}
					// Only the first URL line carrying a jsessionid sets the session; the host
					// likewise comes from the first line for which getHost returns non-null.
					if(sessionId == null) {
						Matcher sessionMatcher = JSESSION_PATTERN.matcher(line);
						if(sessionMatcher.find()) {
							sessionId = sessionMatcher.group(1);
						}
					}
					if(host == null) {
						host = YoHttpConnection.getHost(line);
					}
				}
				builder.append(line).append('\n');
			}
		}
		
		// Not a master playlist
		if (!data.contains("#EXT-X-STREAM-INF:")) {
			// Returns null after the loop when the body isn't a master playlist, so no payload is
			// built from variant playlists.
			return null;
		}
		
		String analyticUrl = velnodexLinearizedHlsTags.get("#EXT-X-VELNODEX-ANALYTICS-URL");
		String pauseUrl = velnodexLinearizedHlsTags.get("#EXT-X-VELNODEX-PAUSE");
		
		// A missing analytics URL is only logged; the payload is still built with a null analytics
		// URL.
		if(analyticUrl == null) {
			final String LOG_TAG = Constant.getLogTag();
			YoLog.e(LOG_TAG,"Analytic Url not present in Velnodex HLS manifest");
		} else {
			analyticUrl = analyticUrl.replaceAll("\"", "");
			pauseUrl = pauseUrl == null ? null : pauseUrl.replaceAll("\"", "");
		}
		
		URL manifestUrl = YoHttpConnection.getUrl(url);
		
		// A null host means no URL line yielded a host, and then no payload is returned.
		if(manifestUrl == null || host == null) {
			return null;
		}
		
		String scheme = manifestUrl.getProtocol();
		int port = manifestUrl.getPort();
		// Unlike the DASH parser, the port keeps a leading colon, so 8080 becomes ":8080" and no
		// port gives "".
		String sPort = port == -1 ? "" : ":"+Integer.toString(port);
		String location = manifestUrl.getPath();
		// The stream id is the last path segment without ".m3u8", so "/live/abc.m3u8" gives "abc".
		String streamId = location.substring(location.lastIndexOf('/') + 1);
		if(streamId.endsWith(".m3u8")) {
			streamId = streamId.substring(0,streamId.length()-5);
		}
		
		String querystring = manifestUrl.getQuery();
		
		// When the query holds "ss.sig=", the manifest's own host is appended Base64-encoded, so
		// host "h" adds "&yo.oh=aA==".
		if(!TextUtils.isEmpty(querystring) && querystring.contains("ss.sig=")) {
			// Base64 NO_WRAP is used so no newline is added to the encoded host.
			querystring+="&yo.oh="+Base64.encodeToString(manifestUrl.getHost().getBytes(),Base64.NO_WRAP);
		}
		
		StringBuilder basicLocation = new StringBuilder(scheme);
		// The location joins the host found in the playlist lines with the manifest's path, so it
		// can point at a different node than the manifest url.
		basicLocation.append("://").append(host).append(sPort).append(manifestUrl.getPath()).append(";jsessionid=").append(sessionId);
		if(!TextUtils.isEmpty(querystring)) {
			basicLocation.append('?').append(querystring);
		}
		
		// The raw text is the rewritten playlist; the type is left at its default because only the
		// DASH parser sets one.
		PlaylistPayload payload = new PlaylistPayload(sessionId, basicLocation.toString(), scheme, host, sPort, streamId, querystring, analyticUrl, pauseUrl, builder.toString());
		return payload;
	}
}
