/*
 * Decides whether a media resource is MPEG-DASH by trying three tests in order: the query-free URL
 * against a .mpd pattern, the MIME type for DASH markers, then a fixed URL suffix. The first test
 * that passes returns true.
 */
package com.akamai.media.elements.loaders;

import com.akamai.media.elements.MediaResource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DASHFactoryLoader implements IFactoryLoader {
    private static final String URL_REGEX = "(http|hhttp|https|file)(://.*?\\.)(mpd)$";
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX,Pattern.CASE_INSENSITIVE);

    private static final String EXTRA_ENDING = "(format=mpd-time-csf)";


    @Override
    public boolean canHandle(final MediaResource resource) {
    	final String urlToExamine = resource.getUrlWithoutQueryString();

		Matcher matcher = URL_PATTERN.matcher(urlToExamine);
		
		if (matcher.matches()) {
			return true;
		}
		
		String mimeType = resource.getMimeType();
		boolean mimeTypeIsDash = mimeType.startsWith("application/dash") || mimeType.contains("mpeg.dash");
		
		if (mimeTypeIsDash)
		    return true;

        if (urlToExamine.endsWith(EXTRA_ENDING)) {
            return true;
        }
		
		return false;
    }

	@Override
	public String getTypeName() {
		return "MPEG-Dash";
	}

    @Override
    public int getDefaultMode() {
        return 5;
    }
}
