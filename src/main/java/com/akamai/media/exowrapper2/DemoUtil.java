package com.akamai.media.exowrapper2;

import com.akamai.exoplayer2.Format;

import java.util.Locale;

/**
 * Labels of tracks for menus.
 */
final class DemoUtil {
    private DemoUtil() {
    }

    /** "id, WxH, N Mbit/s, language" of the parts the format has. */
    static String buildTrackName(Format format) {
        StringBuilder sb = new StringBuilder();
        append(sb, format.id);
        if (format.width != Format.NO_VALUE && format.height != Format.NO_VALUE) {
            append(sb, format.width + "x" + format.height);
        }
        if (format.bitrate != Format.NO_VALUE) {
            append(sb, String.format(Locale.US, "%.2f Mbit/s", format.bitrate / 1000000f));
        }
        if (format.language != null && !format.language.isEmpty() && !"und".equals(format.language)) {
            append(sb, format.language);
        }
        return sb.length() == 0 ? "unknown" : sb.toString();
    }

    private static void append(StringBuilder sb, String part) {
        if (part != null && !part.isEmpty()) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
    }
}
