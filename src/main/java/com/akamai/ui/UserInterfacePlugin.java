package com.akamai.ui;

import android.view.View;

import com.akamai.cast.ICastEventsListener;
import com.akamai.media.VideoPlayerContainer;

/**
 * Interface that all UI Controller should implement
 */
public interface UserInterfacePlugin {

    /**
     * Get View from UI implementer
     */
    View getView();

    /**
     * Method to set the on click listener for play button
     *
     * @param onClickListener OnClickListener instance
     */
    void setPlayButtonClickListener(View.OnClickListener onClickListener);


    /**
     * Set the chromecast button view
     */
    void setChromecastButton(View chromecastButton);

    /**
     * Method is called when the cast app is initialized
     */
    void onCastAppInit();

    /**
     * Method to instruct UI implementer to show and hide control elements on UI
     *
     * @param visibility visibility value as defined in {@link View}
     */
    void setControlsVisibility(int visibility);


    /**
     * Method to set the video player instance on UI
     */
    void setVideoPlayerContainer(VideoPlayerContainer videoPlayerContainer);


    /**
     * Returns the listener through which this UI receives cast events.
     */
    ICastEventsListener getCastEventsListener();

}
