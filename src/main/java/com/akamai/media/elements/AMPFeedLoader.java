/*
 * Downloads a feed as text on a background thread, parses it into a new MediaResource, and hands
 * that resource to the listener given at construction once the task ends. The caller starts it
 * with execute(url), and doInBackground reads only the first argument. AsyncTask then runs
 * onPostExecute with the result, which logs it and notifies the listener if one was set.
 */
package com.akamai.media.elements;

import android.os.AsyncTask;

import com.akamai.media.hls.httpdownloaders.StringHttpDownloader;
import com.akamai.parser.feed.FeedParser;
import com.akamai.utils.LogManager;

/**
 * Asynchronous task loading a content feed.
 */
public class AMPFeedLoader extends AsyncTask<String, Void, MediaResource>{
    private static final String TAG = "Android SDK - AMP Feed Loader";
    private AMPFeedLoaderListener mListener;

    public AMPFeedLoader(AMPFeedLoaderListener listener) {
        mListener = listener;
    }

    public interface AMPFeedLoaderListener {
        void feedLoaded(MediaResource resource);
    }

    @Override
    protected MediaResource doInBackground(String... params) {
        String fileURL = params[0];

        LogManager.log(TAG, "Loading feed url: " + fileURL);

        StringHttpDownloader downloader = new StringHttpDownloader();
        String content = downloader.loadFile(fileURL, null, false);
        // The resource is created even when the download yields null, so the listener then gets an
        // empty resource rather than null.
        MediaResource resource = new MediaResource();
        if (content != null) {
            LogManager.log(TAG, "Parsing json feed");
            FeedParser parser = new FeedParser();
            parser.loadFeedFromString(content, resource);
        }

        return resource;
    }

    @Override
    protected void onPostExecute(MediaResource resource) {
        LogManager.log(TAG, "Raising feed url was downloaded");
        if (resource != null)
            LogManager.log(TAG, "Url to open: " + resource.getUrl() + ", Title: " + resource.getTitle());
        // raise listener
        if (mListener != null)
            mListener.feedLoaded(resource);

        super.onPostExecute(resource);
    }
}
