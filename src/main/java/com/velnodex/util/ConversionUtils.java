package com.velnodex.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class to perform useful conversion actions that the Java or Android runtime does not
 * provide out of the box, or does awkwardly.
 */
public class ConversionUtils
{
    /** Array of characters to use for hexadecimal rendering. */
    private final static char HEX_CHAR[] = new char[]
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Convert milli seconds to time string.
     *
     * @param aMillis - Milliseconds to convert.
     * @return HH:mm:ss:SSS
     */
    public static String millisToTimeString(long aMillis)
    {

        // Hours wrap at 24, so 90,000,000 ms (25 hours) renders as "01:00:00:000".
        return String.format("%02d:%02d:%02d:%03d",
                aMillis / 1000 /60 /60 %24,
                aMillis / 1000 /60 %60,
                aMillis / 1000 %60,
                aMillis % 1000);
    }
    
    /**
     * Utility function to extract the trimmed contents of each occurrence of the named element,
     * allowing for attributes on the element.
     *
     * @param aName The element name to route the strings between.
     * @param aString The string to extract the tags from.
     * @return A list of tags extracted from the data string.
     */
    public static List<String> stringsBetweenElement(String aName, String aString)
    {
        // The name is inserted into the regex unescaped. The lazy group plus the trimming
        // whitespace classes strip the surrounding whitespace, and elements of the same name are
        // not nested-aware: the first closing tag ends a match.
        Pattern p = Pattern.compile("<" + aName + "[^>]*>[\\s]*([\\s\\S]*?)[\\s]*<\\/" + aName + ">");
        Matcher m = p.matcher(aString);
        List<String> strings = new ArrayList<String>();

        while (m.find())
        {
            strings.add(m.group(1));
        }

        return strings;
    }

    /**
     * Utility function to convert a time string used in VAST, to milliseconds. The format is
     * more tolerant than HH:mm:ss.SSS: the milliseconds may be missing, and a plain number of
     * seconds is also accepted.
     * @param aString time (e.g. 01:02:13.444) string that
     * is taken from VAST, 
     * @return the number of milliseconds represented in the string or zero if there was an error. 
     * Beware of the possibility of errors, hence.
     */
    public static int timeStringtoMillis(String aString)
    {
        // check for zero length string
        if (TextUtils.isEmpty(aString))
            return 0;
        int millis = 0;
        // This is the general format of the time string, there should be two ':', one '.', and the
        // rest digit characters. But the milliseconds may be missing, so check for
        // that also along with other badly formed strings.
        // 00:00:10
        // 00:00:36.996
        Integer hours;
        Integer minutes;
        Integer seconds;
        Integer milliseconds;

        // Any count other than three parts falls back to plain seconds, e.g. "17.352" gives 17352
        // ms; "1:30" also takes this path and, since it does not parse as a double, gives 0.
        String[] hms = aString.split(":");
        if (hms.length != 3)
        {
            // Badly formed string 17.352
            YoLog.w(Constant.getLogTag(), "Badly formed time string in VAST/VMAP:" + aString);
            Double d = toDouble(aString);
            if (d != null)
            {
                // Multiplying by 1000 and casting truncates toward zero and saturates at
                // Integer.MAX_VALUE for very large values.
                millis = (int) (d * 1000);
            }
            return millis;
        }
        
        // hours and minutes are measured in whole units
        hours = toInteger(hms[0]);
        minutes = toInteger(hms[1]);
        seconds = milliseconds = 0;
        // Seconds can be delivered with milliseconds ("ss.MMM") or without (ss).
        String[] sm = hms[2].split("\\.");
        if (sm.length != 2)
        {
        	// then assume the 3rd time is a second without fraction
            YoLog.w(Constant.getLogTag(), "no milliseconds in time string in VAST/VMAP:" + aString);
        	seconds = toInteger(hms[2]);

        }
        else
        {
        	// sm[0] = seconds, sm[1] = milli-seconds
        	seconds = toInteger(sm[0]);
            milliseconds = toInteger(sm[1]);
        }

        // if everything was going well, the values should be Non Null
        if ((hours == null) || (minutes == null) || (seconds == null) || (milliseconds == null))
        {
            YoLog.w(Constant.getLogTag(), "Badly formed time string in VAST/VMAP:" + aString);
        }
        else
        {
            // Example: "01:02:13.444" gives 3,600,000 + 120,000 + 13,000 + 444 = 3,733,444 ms. Int
            // arithmetic overflows past about 596 hours.
            millis = (hours * 60 * 60 * 1000) + 
            		 (minutes * 60 * 1000) + 
            		 (seconds * 1000) + 
            		 milliseconds;
        }

        return millis;

    }

    /**
     * Wrapper for the parsing of a <code>String</code>into a <code>Double</code>. If the string
     * cannot be parsed, <code>NULL</code> is returned.
     * 
     * @param aString String to convert.
     */
    public static Double toDouble(final String aString)
    {
        Double value = null;

        try
        {
            // Accepts forms such as "1e3", "NaN" and "Infinity"; a null string throws and yields
            // null.
            value = Double.parseDouble(aString);
        }
        catch (Exception e)
        {
            value = null;
        }

        return value;
    }

    /**
     * Wrapper for the parsing of a <code>String</code>into a <code>Float</code>. If the string
     * cannot be parsed, <code>NULL</code> is returned.
     * 
     * @param aString String to convert.
     */
    public static Float toFloat(final String aString)
    {
        Float value = null;

        try
        {
            // Values beyond float range parse as Infinity, not null.
            value = Float.parseFloat(aString);
        }
        catch (Exception e)
        {
            value = null;
        }

        return value;
    }

    /**
     * Converts the specified <code>byte</code> array to a <code>String</code> in its hexadecimal
     * representation.
     * 
     * @param bytes <code>byte</code> array to convert to hex ASCII
     * @return <code>String</code> containing an even number of hex characters that represents the
     * input <code>byte</code> array.
     */
    public static String toHexString(byte[] bytes)
    {
        StringBuilder result = new StringBuilder(2 * bytes.length);

        for (byte byteValue : bytes)
        {
            // The mask after the shift removes sign extension, so negative bytes map into 0 to 15;
            // e.g. -1 gives "ff".
            result.append(HEX_CHAR[(byteValue >> 4) & 0xf]);
            result.append(HEX_CHAR[byteValue & 0xf]);
        }

        return result.toString();
    }

    /**
     * Wrapper for the parsing of a <code>String</code>into an <code>Integer</code>.
     * Used to prevent erroneous noise when HLS streams send numeric
     * variables in an un-documented way e.g. "17.3" rather than "17"
     * In these cases <code>NULL</code> is returned.
     *
     * @param aString
     *     String to convert.
     */
    public static Integer toInteger(final String aString)
    {
        Integer value = null;
        
        try
        {
            // Decimals such as "17.3" and surrounding whitespace return null rather than being
            // rounded or trimmed.
            value = Integer.parseInt(aString);
        }
        catch (Exception e)
        {
            value = null;
        }
        
        return value;
    }

    /**
     * Wrapper for the parsing of a <code>String</code>into a <code>Long</code>.
     * Used to prevent erroneous noise when HLS streams send numeric
     * variables in an un-documented way e.g. "17.3" rather than "17"
     * In these cases <code>NULL</code> is returned.
     *
     * @param aString
     *     String to convert.
     */
    public static Long toLong(final String aString)
    {
        Long value = null;
        
        try
        {
            value = Long.parseLong(aString);
        }
        catch (Exception e)
        {
            value = null;
        }
        
        return value;
    }

    /**
     * No constructor for this utility class.
     */
    private ConversionUtils()
    {
    }

}
