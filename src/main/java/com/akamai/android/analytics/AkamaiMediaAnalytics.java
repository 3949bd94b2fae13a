package com.akamai.android.analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * Public entry point; every call is passed straight on to one AMA_Controller made in the
 * constructor.
 */
public final class AkamaiMediaAnalytics {

    private AMA_Controller mediaAnalytics = null;

    /**
     * AkamaiMediaAnalytics constructor
     * @param androidContext the android application's context
     * @param configuration the configuration to use for this session
     */
    public AkamaiMediaAnalytics(Context androidContext, String configuration) {
        // A new controller is made per instance, so each object tracks its own session.
        mediaAnalytics = new AMA_Controller(androidContext, configuration);
    }

    /**
     * Disable debug logging
     */
    public void disableDebugLogging() {
        mediaAnalytics.disableDebugLogging();
    }

    /**
     * Disable location support
     */
    public void disableLocationSupport() {
        mediaAnalytics.disableLocationSupport();
    }

    /**
     * Disable the look up of server IP
     */
    public void disableServerIpLookup() {
        mediaAnalytics.disableServerIPLookUp();
    }

    /**
     * Enable debug logging through the logcat
     */
    public void enableDebugLogging() {
        mediaAnalytics.enableDebugLogging();
    }

    /**
     * Enable location support
     */
    public void enableLocationSupport() {
        mediaAnalytics.enableLocationSupport();
    }

    /**
     * Enable the look up of server IP
     */
    public void enableServerIpLookup() {
        mediaAnalytics.enableServerIPLookUp();
    }

    /**
     * Handle the call when the ad is complete
     */
    public void handleAdComplete() {
        mediaAnalytics.handleAdComplete();
    }

    /**
     * Handle the call when an ad error occurs
     */
    public void handleAdError() {
        mediaAnalytics.handleAdError();
    }

    /**
     * Handle the call when the first quartile is reached for the ad
     */
    public void handleAdFirstQuartile() {
        mediaAnalytics.handleAdFirstQuartile();
    }

    /**
     * Handle the call when the ad is loaded
     * @param adMetaData optional HashMap to provide metadata about the ad
     */
    public void handleAdLoaded(HashMap<String, String> adMetaData) {
        // A null ad map becomes an empty one, so the controller never gets null here.
        if (adMetaData == null) {
            adMetaData = new HashMap<String, String>();
        }
        mediaAnalytics.handleAdLoaded(adMetaData);
    }

    /**
     * Handle the call when the ad mid point is reached
     */
    public void handleAdMidPoint() {
        mediaAnalytics.handleAdMidPoint();
    }

    /**
     * Handle the call when the ad is skipped
     */
    public void handleAdSkipped() {
        mediaAnalytics.handleAdSkipped();
    }

    /**
     * Handle the call when the ad is starting
     * @param adMetaData optional HashMap to provide metadata about the ad
     */
    public void handleAdStarted(HashMap<String, String> adMetaData) {
        // As with handleAdLoaded, null metadata becomes an empty map.
        if (adMetaData == null) {
            adMetaData = new HashMap<String, String>();
        }
        mediaAnalytics.handleAdStarted(adMetaData);
    }

    /**
     * Handle the call when the third quartile is reached for the ad
     */
    public void handleAdThirdQuartile() {
        mediaAnalytics.handleAdThirdQuartile();
    }

    /**
     * Handle the call when the bitrate of the video changes
     * @param bitRate the new bitrate
     */
    public void handleBitRateSwitch(int bitRate) {
        mediaAnalytics.handleBitRateSwitch(bitRate);
    }

    /**
     * Handle the call for when the video loader finishes buffering
     */
    public void handleBufferEnd() {
        mediaAnalytics.handleBufferEnd();
    }

    /**
     * Handle the call for when the video loader starts buffering
     */
    public void handleBufferStart() {
        mediaAnalytics.handleBufferStart();
    }

    /**
     * Handle the call for when the player meets an error (e.g. invalid stream URL)
     * @param errorMessage the details of the error
     */
    public void handleError(String errorMessage) {
        // Passed through unchanged; this class does no null check on the message.
        mediaAnalytics.handleError(errorMessage);
    }

    /**
     * Handle the call for when the app goes into the background and the video is playing
     */
    public void handleExitBackground() {
        mediaAnalytics.handleExitBackground();
    }

    /**
     * Handle the call for when the player goes into full screen mode
     * @param full the current full screen State
     */
    public void handleFullScreen(boolean full) {
        mediaAnalytics.handleFullScreen(full);
    }

    /**
     * Handle the call for when the app calls the stop method
     */
    public void handlePause() {
        mediaAnalytics.handlePause();
    }

    /**
     * Handle the call for when the video ends
     * @param title the title of the video
     */
    public void handlePlayEnd(String title) {
        mediaAnalytics.handlePlayEnd(title);
    }

    /**
     * Handle the call for when the video ends and there is a postroll
     * @param title the title of the video that has ended
     */
    public void handlePlayEndWithPostRoll(String title) {
        mediaAnalytics.handlePlayEndWithPostRoll(title);
    }

    /**
     * Handle the call for when the video starts playing
     */
    public void handlePlaying() {
        mediaAnalytics.handlePlaying();
    }

    /**
     * Handle the call for when the app calls the start method
     * @param toContinue whether the resume should continue the beacon collecting process
     */
    public void handleResume(boolean toContinue) {
        // The flag is forwarded as is; what it resumes is decided by the controller.
        mediaAnalytics.handleResume(toContinue);
    }

    /**
     * Handle the call for when the seek operation completes
     * @param seekValueInSeconds the point on the video timeline
     */
    public void handleSeekEnd(float seekValueInSeconds) {
        mediaAnalytics.handleSeekEnd(seekValueInSeconds);
    }

    /**
     * Handle the call for when the seek operation starts
     * @param seekValueInSeconds the point on the video timeline
     */
    public void handleSeekStart(float seekValueInSeconds) {
        mediaAnalytics.handleSeekStart(seekValueInSeconds);
    }

    /**
     * Handle the call for when the session is being torn down and
     * perform a cleanup operation and flush the buffer
     */
    public void handleSessionCleanup() {
        // Call at teardown so buffered beacons are flushed.
        mediaAnalytics.handleSessionCleanup();
    }

    /**
     * Handle the call for when the session is beginning
     * @param tracker the tracker callback class that must implement the PluginCallBacks interface
     */
    public void handleSessionInit(PluginCallBacks tracker) {
        // Call before other playback events so the controller has its callback object.
        mediaAnalytics.handleSessionInit(tracker);
    }

    /**
     * When the video is switched to a new video and the session must restart
     * @param newMetaData HashMap containing the fields for the new video
     *
     */
    public void handleTitleSwitch(HashMap<String, String> newMetaData) {
        // Unlike the ad handlers, a null map here is passed on unchanged.
        mediaAnalytics.handleTitleSwitch(newMetaData);
    }

    /**
     * Handle the call for when the session is beginning and the very first playback is starting
     */
    public void handleVisit() {
        mediaAnalytics.handleVisit();
    }

    /**
     * Set the field with the corresponding value for the beacon
     * @param key the field key
     * @param value the field value
     */
    public void setData(String key, String value) {
        mediaAnalytics.setData(key, value);
    }

    /**
     * Set the player's information to be used in the beacons
     * @param loaderInfo the player's information
     */
    public void setLoaderInformation(String loaderInfo) {
        mediaAnalytics.setLoaderInformation(loaderInfo);
    }

    /**
     * Set the stream duration
     * @param streamDuration the duration in seconds
     */
    public void setStreamDuration(int streamDuration) {
        mediaAnalytics.setStreamDuration(streamDuration);
    }

    /**
     * Set the stream's url
     * @param streamURL the url of the stream
     * @param isLive whether the video is live
     */
    public void setStreamURL(String streamURL, boolean isLive) {
        mediaAnalytics.setStreamURL(streamURL, isLive);
    }

    /**
     * Set the manifest content for the video
     * @param URLManifestContent the manifest content
     */
    public void setURLManifestContent(String URLManifestContent) {
        mediaAnalytics.setURLManifestContent(URLManifestContent);
    }

    /**
     * Set the viewer diagnostics id
     * @param aViewerDiagnosticsId the viewer diagnostics ID to use to construct beacons with
     */
    public void setViewerDiagnosticsId(String aViewerDiagnosticsId) {
        mediaAnalytics.setViewerDiagnosticsId(aViewerDiagnosticsId);
    }

    /**
     * Set the viewer id
     * @param aViewerID the viewer ID to use to construct beacons with
     */
    public void setViewerId(String aViewerID) {
        mediaAnalytics.setViewerId(aViewerID);
    }
}
