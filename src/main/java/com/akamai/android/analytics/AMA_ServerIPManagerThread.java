package com.akamai.android.analytics;

import android.util.Log;

import com.akamai.android.analytics.thread.AMA_Thread;
import com.akamai.android.analytics.thread.AMA_ThreadEventListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * Looks up the serving edge IP from the stream host's /serverip endpoint, off the caller's thread.
 */
public class AMA_ServerIPManagerThread extends AMA_Thread {
    // ------------------------------------------------------------
    // Data Members
    // ------------------------------------------------------------
    private String serverIPAddress;
    private String serverIpUrl;
    /**
     * On by default; any status of 400 or more turns lookup off until setServerIpEnabled(true) is
     * called.
     */
    private Boolean enableServerIP = true;

    // ------------------------------------------------------------
    // Main Methods
    // ------------------------------------------------------------

    /**
     * AMA_ServerIPManagerThread constructor
     *
     * @param l    the listener
     * @param name the name of the thread
     */
    public AMA_ServerIPManagerThread(AMA_ThreadEventListener l, String name) {
        super(l, name);
    }

    /**
     * Return the latest value of the server ip
     * @return an empty string if server ip look up is disabled otherwise the current ip address of the server
     */
    public String getServerIp() {
        // If server IP lookup is disabled then return an empty string
        if (!enableServerIP) {
            return "";
        }
        else {
            // Returns null until a lookup has succeeded.
            return serverIPAddress;
        }
    }

    /**
     * Execute the thread event with the new ip of the server
     * @param streamUrl the stream url
     */
    public void initServerIp(final String streamUrl) {
        triggerEventOnThread(new Runnable() {
            HttpURLConnection urlConnection = null;
            public void run() {
                try {
                    URI mURI = new URI(streamUrl);
                    //the url that serves up the required information
                    String serverIpUrl = mURI.getScheme() + "://" + mURI.getHost() + "/serverip";
                    URL url = new URL(serverIpUrl);
                    urlConnection = (HttpURLConnection) url.openConnection();

                    int statusCode = urlConnection.getResponseCode();
                    if(HttpURLConnection.HTTP_OK == statusCode) {
                        InputStream urlStream = urlConnection.getInputStream();

                        StringBuffer serverIPResponseBuffer = new StringBuffer();

                        int intData;
                        // Each byte is read as one char, so this only holds for single-byte
                        // content.
                        while ((intData = urlStream.read()) != -1) {
                            serverIPResponseBuffer.append((char) intData);
                        }

                        String ipResponse = serverIPResponseBuffer.toString();

                        //parse out the <serverip> and </serverip> at beginning and end
                        int beginIndex = ipResponse.indexOf("<serverip>");
                        // Skips the 10 characters of "<serverip>". If the tag is missing, indexOf
                        // gives -1 and the start becomes 9; a missing end tag gives -1, which
                        // makes substring throw and the exception is only logged.
                        beginIndex += 10;
                        int endIndex = ipResponse.indexOf("</serverip>");

                        // Written from the worker thread and read by getServerIp without
                        // synchronization.
                        serverIPAddress = ipResponse.substring(beginIndex, endIndex);
                    } else if (400 <= statusCode){
                        // The server has no usable serverip endpoint, so stop looking it up
                        enableServerIP = false;
                        Log.d(InternalCodes.debugTAG, "Disabling server IP Address look up, response wasn't good! Status = " + urlConnection.getResponseCode());
                    }
                } catch (Exception e) {
                    Log.d(InternalCodes.debugTAG, "Exception : " + e);
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Setter to manually set the server ip look up property
     * @param enable Boolean whether or not to look up the IP
     */
    public void setServerIpEnabled(boolean enable) {
        enableServerIP = enable;
    }
}
