/*
 * Extends the Akamai TV media controller so one static listener hears when the control overlay is
 * shown, as onHide(true), or hidden, as onHide(false), after the base class has done its own work.
 */
package com.tv.sonyliv.akamaiPlayer.ui.fragment;

import com.akamai.uitv.MediaPlayerController;

public class AkamaMediaController extends MediaPlayerController {
    private static OnHideControllerListener onHideControllerListener;

    @Override
    public void hideControlsOverlay(boolean flag) {
        super.hideControlsOverlay(flag);
        if(onHideControllerListener!=null){
            onHideControllerListener.onHide(false);
        }
    }

    @Override
    public void showControlsOverlay(boolean flag) {
        super.showControlsOverlay(flag);
        if(onHideControllerListener!=null){
            onHideControllerListener.onHide(true);
        }
    }

    public interface OnHideControllerListener {
        void onHide(boolean visible);
    }

    /**
     * Replaces any earlier listener, because one static slot is shared by every controller
     * instance; passing null stops notifications.
     */
    public static void setOnHideController(OnHideControllerListener onHideControllerListener1){
        onHideControllerListener = onHideControllerListener1;
    }
}
