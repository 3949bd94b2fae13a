/*
 * Resolves one Octoshape URL into a playing StreamPlayer. setOctoUrl stores the URL and, if the
 * shared system is already connected, requests play at once; otherwise play is requested when this
 * object receives onConnect as a system listener. requestPlay sets up the player through
 * OctoshapeStream, starts it and registers it with the builder so it can be aborted later.
 */
package com.akamai.media.octoshape;

import android.util.Log;

import com.akamai.utils.LogManager;

import octoshape.osa2.Problem;
import octoshape.osa2.android.StreamPlayer;
import octoshape.osa2.android.listeners.MediaPlayerListener;
import octoshape.osa2.listeners.OctoshapeSystemListener;
import octoshape.osa2.listeners.ProblemListener;

public class OctoshapeExtractor implements OctoshapeSystemListener {
    public static final String TAG = "OctoshapeExtractor";
    private ProblemListener problemListener;
    private OctoshapeStream octoStream;
    private OctoshapeListener octoListener;
    private StreamPlayer mStreamPlayer;
    /**
     * Static, so constructing another extractor replaces the builder that every instance uses.
     */
    private static OctoSystemBuilder osb;

    public OctoshapeExtractor(OctoSystemBuilder octoSystemBuilder, OctoshapeListener octoListener) {
        this.osb = octoSystemBuilder;
        octoStream = new OctoshapeStream();
        this.octoListener = octoListener;

        // Normal problems are dropped; all others reach the listener as extraction failures.
        problemListener = new ProblemListener() {
            @Override
            public void gotProblem(Problem problem) {
                if (problem.isNormal()) {
                    return; // Just FYI problems
                }
                OctoshapeExtractor.this.octoListener.octoExtractionFailed(problem);
            }
        };
    }

    private Runnable createTerminateRunnable() {

        return new Runnable() {

            @Override
            public void run() {
                Log.d(TAG,
                        "Shutting down Octoshape service" );
            }
        };
    }

    private void requestPlay() {
        mStreamPlayer = octoStream.setupStream(osb.getOctoSystem(), problemListener, octoListener);

        mStreamPlayer.requestPlay();

        osb.setStreamPlayer(mStreamPlayer);


        LogManager.log(TAG, "requestPlay() " + mStreamPlayer);
    }

    @Override
    public void onConnect(String authID) {

        requestPlay();

    }

    /**
     * requestPlay must have run first, because mStreamPlayer stays null until then.
     */
    public void requestPlayAbort(){
        mStreamPlayer.requestPlayAbort();
    }

    public void setOctoUrl(String url) {
        octoStream.octoUrl = url;
        boolean isConnected = osb.isConnected();

        LogManager.log(TAG, "setOctoUrl() " + url
                + " OctoSystemBuilder.isConnected() " + isConnected
        );

        if (isConnected) {
            requestPlay();
        }

    }

    public void shutdown() {
    }


    public interface OctoshapeListener {

        void octoExtractionFailed(Problem p);

        void onSeekResolved(boolean osaSeek, boolean nativeSeek, boolean isLive);

        void urlFromOctoStream(OctoshapeStream stream, MediaPlayerListener mediaPlayerListener);
    }



}
