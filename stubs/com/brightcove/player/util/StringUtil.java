/* Stand-in for the Brightcove player SDK (com.brightcove.player.util.StringUtil). */
package com.brightcove.player.util;

import java.util.Collection;

public final class StringUtil {
    private StringUtil() {
    }

    public static String join(Collection<String> parts, String separator) {
        return String.join(separator, parts);
    }
}
