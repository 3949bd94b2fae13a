/*
 * Specializes HttpDownloader to return the response body as text, read line by line, with its
 * length reported as the string's char count.
 */
package com.akamai.media.hls.httpdownloaders;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class StringHttpDownloader extends HttpDownloader<String> {

    @Override
    int getLengthInBytes(String data) {
        return data.length();
    }

    @Override
    String getTag() {
        return "StringHttpDownloader";
    }

    @Override
    public String readInputStream(BufferedInputStream inputStream) throws IOException {
        InputStreamReader streamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(streamReader);
        StringBuilder builder = new StringBuilder();
        String nextLine;
        while ((nextLine = reader.readLine()) != null) {
            // Cancellation is checked once per line, so a cancel takes effect at the next line and
            // returns null rather than partial text.
            if (mCancel) {
                return null;
            }
            // readLine drops line terminators, so each line gets a newline appended: "a\r\nb"
            // becomes "a\nb\n".
            builder.append(nextLine + "\n");
        }
        reader.close();
        streamReader.close();
        inputStream.close();
        return builder.toString();
    }

}
