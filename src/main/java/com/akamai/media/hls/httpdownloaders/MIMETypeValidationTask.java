/*
 * Resolves the MIME type of a media resource off the UI thread with AsyncTask. doInBackground
 * hands the resource to a new StringHttpDownloader, and onPostExecute logs the result and passes
 * that same resource object to the listener.
 */
package com.akamai.media.hls.httpdownloaders;

import android.os.AsyncTask;

import com.akamai.media.elements.MediaResource;
import com.akamai.utils.LogManager;

public class MIMETypeValidationTask extends AsyncTask<MediaResource, Void, MediaResource> {
    private static final String TAG = "Android SDK - MIME Type validation";
    private MediaResource mediaResource;
    private MIMETypeValidationListener mListener;


    public interface MIMETypeValidationListener {
        void mimeTypeResolved(MediaResource mediaResource);
    }

    public MIMETypeValidationTask(MIMETypeValidationListener listener) {
        this.mListener = listener;
    }

    @Override
    protected MediaResource doInBackground(MediaResource... params) {
        // Only the first argument is processed and any extra resources are ignored; calling
        // execute with no arguments throws here.
        mediaResource = params[0];
        StringHttpDownloader downloader = new StringHttpDownloader();
        downloader.resolveMimeType(mediaResource);

        return mediaResource;
    }

    @Override
    protected void onPostExecute(MediaResource mediaResource) {

        LogManager.log(TAG, mediaResource.getMimeType() + " type resolved for " + mediaResource.getResourceUrl());
        // A null listener means the resolved type is only logged.
        if (mListener != null) {
            mListener.mimeTypeResolved(mediaResource);
        }

        super.onPostExecute(mediaResource);
    }

}
