/*
 * Builds a read-only record of one audio rendition from a parsed attribute map and resolves its
 * URI against the playlist URL. Keys that are absent leave their fields at Java defaults: null
 * strings and false flags.
 */
package com.akamai.media.hls;

import com.akamai.utils.Utils;

import java.util.Map;

public class AudioGroupInfo {
	public AudioGroupInfo(String url, Map<String, Object> meta) {
		if (meta.containsKey("group-id"))
			mId = (String) meta.get("group-id");

		if (meta.containsKey("name"))
			mName = (String) meta.get("name");

		if (meta.containsKey("language"))
			mLanguage = (String) meta.get("language");

		if (meta.containsKey("uri")) {
			String uri = (String) meta.get("uri");

			// A uri key that is present but maps to null leaves mUri null instead of being
			// resolved.
			if (uri != null)
				mUri = Utils.makeAbsoluteUrl(url, uri);
		}

		if (meta.containsKey("default")) {
			// Only the exact string YES sets the flag, so lower-case yes or NO both clear it.
			if (meta.get("default").equals("YES"))
				mDefault = true;
			else
				mDefault = false;
		}

		if (meta.containsKey("autoselect")) {
			if (meta.get("autoselect").equals("YES"))
				mAutoselect = true;
			else
				mAutoselect = false;
		}
	}

	public boolean getAutoselect() {
		return mAutoselect;
	}

	public String getId() {
		return mId;
	}

	public String getLanguage() {
		return mLanguage;
	}

	public String getName() {
		return mName;
	}

	public String getUri() {
		return mUri;
	}

	public boolean isDefault() {
		return mDefault;
	}

	private String mId;
	private String mName;
	private String mLanguage;
	private String mUri;
	private boolean mDefault;
	private boolean mAutoselect;
}
