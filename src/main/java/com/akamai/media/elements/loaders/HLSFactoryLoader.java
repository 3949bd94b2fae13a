/*
 * Recognises HLS resources: a query-free URL ending in .m3u8 is accepted at once, and otherwise
 * the MIME type decides.
 */
package com.akamai.media.elements.loaders;

import com.akamai.media.elements.MediaResource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HLSFactoryLoader implements IFactoryLoader {
    private static final String URL_REGEX = "(http|hhttp|https|file)(://.*?\\.)(m3u8)$";
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX,Pattern.CASE_INSENSITIVE);

    /**
     * Applied with String.matches, so the whole MIME type must match and case counts:
     * application/vnd.apple.mpegurl;charset=utf-8 passes, application/x-mpegurl does not.
     */
    private static final String MIME_TYPE = "(application/(x-mpegURL|vnd\\.apple\\.mpegurl.*))";


    @Override
    public boolean canHandle(final MediaResource resource) {
    	final String urlToExamine = resource.getUrlWithoutQueryString();

		Matcher matcher = URL_PATTERN.matcher(urlToExamine);
		
		if (matcher.matches()) {
			return true;
		}

		String mimeType = resource.getMimeType();
		
		return mimeType.matches(MIME_TYPE);
    }

	@Override
	public String getTypeName() {
		return "HLS";
	}

    @Override
    public int getDefaultMode() {
        return 10;
    }

}
