/*
 * Hosts the home screen. On start it places a HomeFragment in the main frame. It forwards activity
 * results, back presses on an empty back stack, and D-pad or menu key releases to listeners that a
 * screen registers. The back listener is an instance field and must be set before those events
 * arrive, because it is called without a null check. The key listener is static and is only called
 * when non-null.
 */
package com.tv.sonyliv.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.home.view.OnKeyListener;

import javax.inject.Inject;

public class HomeActivity extends AppBaseActivity {

    private final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Static; cleared when this activity is destroyed, so a screen must set it again.
     */
    private static OnKeyListener lOnKeyListener;

    @Inject
    TrackAnalytics mTrackAnalytics;

    private onBackPressed onBackPressed;
    @Override
    protected int getContentView() {
        return R.layout.home_screen_activity;
    }
    public onBackPressed getOnBackPressed() {
        return onBackPressed;
    }

    public interface onBackPressed{

        void onActivityResultData(int requestCode, int resultCode, Intent data);
        void onBackPress();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Runs after the base class has prepared the view. It swaps in a fresh HomeFragment each
        // time this is called.
        replaceChildFragment(R.id.main_frame, new HomeFragment());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are passed to the listener as received.
        onBackPressed.onActivityResultData(requestCode,resultCode,data);
    }

    @Override
    public void onBackPressed() {
        // With no fragments left to pop, the registered listener decides what back does and an app
        // exit is tracked. super is not called, so the activity does not finish itself here.
        if (getBackStackCount() == 0) {
            onBackPressed.onBackPress();
            mTrackAnalytics.trackExitApp();

        } else {
            // The shared focus-menu position is reset to 1 before the top fragment is popped.
            Constants.focusMenuPosition = 1;
            super.onBackPressed();
        }
    }
    public void setOnBackPressed(onBackPressed onBackPressed){
        this.onBackPressed = onBackPressed;
    }
    public void setOnKeyListener(OnKeyListener pOnKeyListener){
        lOnKeyListener = pOnKeyListener;
    }

    @Override
    public void onDestroy() {
        // Without this, the static field would keep the listener reachable after the activity is
        // gone.
        lOnKeyListener = null;
        super.onDestroy();
    }


    /**
     * Menu and the four D-pad keys are consumed on release even when no listener is set. The
     * listener receives the release event through its onKeyDown method. Every other key goes to
     * the default handling.
     */
    @Override
    public boolean onKeyUp(int KeyCoder, KeyEvent keyevent) {

        switch(KeyCoder) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if(lOnKeyListener != null){
                    lOnKeyListener.onKeyDown(KeyCoder,keyevent);
                }
                return true;
        }

        return super.onKeyUp(KeyCoder,keyevent);
    }
    @Override
    protected void onResume() {
        super.onResume();
            // Pushes an openScreen event with the screen name and the current time in milliseconds
            // on every resume, so returning to this screen logs it again.
            TagManager tagManager =
                TagManager.getInstance(getApplicationContext());

    tagManager.getDataLayer()
            .pushEvent(
                    "openScreen",
                    DataLayer.mapOf(
                            "screen_name", "HomeScreen",
                            "timestamp", System.currentTimeMillis()));
    }


}
