/*
 * Decodes one fixed-size record from the native extractor output: 512 bytes of zero-padded UTF-8
 * text followed by an 8-byte little-endian start time. ReadBytes supplies bounds-checked copies;
 * when it returns null, Deserialize throws IllegalArgumentException, which the extraction task
 * catches in order to skip that record.
 */
package com.akamai.id3tags;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Serialization {
    private static final String TAG = "ID3TagExtractor";

    /**
     * Example: at offset 520, text is read from 520 to 1032 and time from 1032 to 1040. If the
     * buffer is shorter than 1032 bytes, the text read fails first. The whole ms array, not just
     * this record, is stored as the tag's data.
     */
    public static ID3TagData Deserialize(byte[] ms, int offset, String segmentUrl) {
        int chunkTextSize = 256 * 2;
        int startTextIndex = offset;
        int endTextIndex = startTextIndex + chunkTextSize;

        byte[] chunkText = ReadBytes(ms, startTextIndex, endTextIndex);
        if (chunkText != null) {
            String textValue = NormalizeBytes(chunkText);
            // Text that is all zero bytes becomes an empty string and is then stored as null.
            if (textValue.length() != 0) {
                Log.i(TAG, "Deserialization result: " + textValue);
            } else {
                textValue = null;
            }
            int chunkStartTimeSize = 8;
            int startTimeIndex = endTextIndex;
            int endTimeIndex = startTimeIndex + chunkStartTimeSize;

            byte[] chunkStartTime = ReadBytes(ms, startTimeIndex, endTimeIndex);
            if (chunkStartTime != null) {

                //Function to convert a byte array to value
                long startTime = ByteBuffer.wrap(chunkStartTime).order(ByteOrder.LITTLE_ENDIAN).getLong();
                Log.i(TAG, "Deserialization time: " + startTime);
                return new ID3TagData(textValue, startTime, segmentUrl, ms);
            }

            throw new IllegalArgumentException("Cannot deserialize time value");
        }

        throw new IllegalArgumentException("Cannot deserialize text value");
    }

    public static String NormalizeBytes(byte[] source) {
        String result = "";
        // Length without trailing zero bytes
        int newSize = 0;
        // Scans backward for the last non-zero byte, so zero padding at the end is dropped but
        // zero bytes inside the text are kept.
        for (int index = source.length - 1; index >= 0; index--) {
            if (source[index] != 0) {
                newSize = index + 1;
                break;
            }
        }

        // An all-zero or empty source returns an empty string without decoding.
        if (newSize != 0) {
            try {
                result = new String(source,0, newSize, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // lets hope it not happen
            }
        }
        return result;
    }

    public static byte[] ReadBytes(byte[] source, int startIndex, int endIndex) {
        if (source == null) {
            return null;
        }

        // Returns null instead of throwing for a null source, negative indices, a reversed range
        // or a range past the end. endIndex is exclusive, and startIndex == endIndex yields an
        // empty array.
        if (startIndex < 0 || endIndex < 0 || startIndex > endIndex || endIndex > source.length) {
            return null;
        }

        int resultSize = endIndex - startIndex;
        byte[] result = new byte[resultSize];
        int resultIndex = 0;
        for (int index = startIndex; index < endIndex; index++) {
            result[resultIndex] = source[index];
            resultIndex++;
        }

        return result;
    }
}
