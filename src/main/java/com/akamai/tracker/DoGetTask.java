/*
 * Runs one HTTP GET on a background thread and reports its response code to a listener. execute
 * expects the URL first and an event name second, used only in log messages; doInBackground calls
 * executeGet, and onPostExecute hands the result to the listener on the UI thread. Any failure is
 * logged and reported as null.
 */
package com.akamai.tracker;

import android.os.AsyncTask;

import com.akamai.utils.LogManager;

import java.net.HttpURLConnection;
import java.net.URL;

public class DoGetTask extends AsyncTask<String, Void, Integer> {

    public static final String TAG = "DoGetTask";
    private OnTaskCompleted listener;
    private String tag;

    public DoGetTask(OnTaskCompleted listener) {
        this.listener = listener;
    }

    public DoGetTask(String tag, OnTaskCompleted listener) {
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * The custom tag if one was given, otherwise "DoGetTask".
     */
    private String getTag() {
        if (tag != null) {
            return tag;
        } else {
            return TAG;
        }
    }

    @Override
    protected Integer doInBackground(String... params) {
        String httpUrl = params[0];
        String event = params[1];

        return executeGet(httpUrl, event);
    }

    public Integer executeGet(String httpUrl, String event) {
        LogManager.log(getTag(), "Beacon executeGet: event " + event.toUpperCase() + ", URL: " + httpUrl);
        HttpURLConnection conn = null;
        try {
            URL urlFeed = new URL(httpUrl);
            conn = (HttpURLConnection) urlFeed.openConnection();
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            int responseCode = conn.getResponseCode();
            return responseCode;
        } catch (Exception e) {
            LogManager.log(getTag(), "Beacon Exception on GET execution: " + e.getLocalizedMessage());

        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The result is null when the request failed.
        listener.onTaskCompleted(result);
    }


}
