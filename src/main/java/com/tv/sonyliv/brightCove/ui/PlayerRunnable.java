/*
 * Wraps one activity so that BrightCovePlayerActivity.setFocusViewDelayed can run later as a
 * Runnable against that activity.
 */
package com.tv.sonyliv.brightCove.ui;

public final class PlayerRunnable implements Runnable {
    private final BrightCovePlayerActivity activity;

    public PlayerRunnable(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BrightCovePlayerActivity.setFocusViewDelayed(this.activity);
    }
}
