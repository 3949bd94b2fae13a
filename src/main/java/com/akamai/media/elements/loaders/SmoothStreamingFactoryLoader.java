/*
 * Recognises Smooth Streaming manifests from the query-free URL alone; the MIME type is never
 * consulted.
 */
package com.akamai.media.elements.loaders;

import com.akamai.media.elements.MediaResource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmoothStreamingFactoryLoader implements IFactoryLoader {
    // looking for something like "http://smoothstream.ism" or
    //                            "http://smoothstream.ism/Manifest"
    private static final String URL_REGEX = "(http|https|file)(://.*?\\.)(ism)(/Manifest)?";
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);


    @Override
    public boolean canHandle(final MediaResource resource) {
    	final String urlToExamine = resource.getUrlWithoutQueryString();

		Matcher matcher = URL_PATTERN.matcher(urlToExamine);

		// matches() requires the entire URL to fit, so nothing may follow .ism except an optional
		// /Manifest, which case-insensitivity also lets through as /manifest.
		return matcher.matches();
    }

	@Override
	public String getTypeName() {
		return "SmoothStreaming";
	}

    @Override
    public int getDefaultMode() {
        return 5;
    }
}
