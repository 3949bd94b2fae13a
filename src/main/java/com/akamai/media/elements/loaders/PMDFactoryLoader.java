/*
 * Recognises progressive media files by extension or by MIME type. The static two-argument
 * canHandle holds the logic so it can run on a bare URL and MIME type, and the interface method
 * just unpacks a MediaResource into it.
 */
package com.akamai.media.elements.loaders;

import com.akamai.media.elements.MediaResource;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PMDFactoryLoader implements IFactoryLoader {
    /**
     * The whole URL must match, ignoring case; a .3gpp2 file still matches because the regex
     * backtracks past the shorter 3gp alternative.
     */
    private static final String URL_REGEX = "(http|https|file)(://.*?\\.)(mov|mp3|mp4|m4v|m4a|3gp|3gpp2|3g2)$";
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);

    private static final String[] SUPPORTED_MIME_TYPES = {
            "video/mp4",
            "audio/mp3",
            "audio/mpeg",
            "video/mp4v-es",
            "video/x-m4v",
            "video/3gpp",
            "video/3gpp2",
            "video/quicktime"
    };

    public static boolean canHandle(final String urlToExamine, final String mimeType) {
        Matcher matcher = URL_PATTERN.matcher(urlToExamine);

        if (matcher.matches()) {
            return true;
        }

        // Exact, case-sensitive lookup; a null MIME type yields false.
        return Arrays.asList(SUPPORTED_MIME_TYPES).contains(mimeType);
    }

    @Override
    public boolean canHandle(final MediaResource resource) {
        return canHandle(resource.getUrlWithoutQueryString(), resource.getMimeType());
    }

    @Override
    public String getTypeName() {
        return "PMD";
    }

    @Override
    public int getDefaultMode() {
        return 10;
    }

}
