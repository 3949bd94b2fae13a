/*
 * Supplies the settings layout and relays D-pad key-up events to one static OnKeyListener. It also
 * pushes an openScreen analytics event each time the screen resumes.
 */
package com.tv.sonyliv.setting.ui.activity;

import android.view.KeyEvent;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.home.view.OnKeyListener;

/**
 * Hosts the settings screen.
 */
public class SettingActivity extends AppBaseActivity {
    /**
     * Static, so the most recently registered listener receives keys.
     */
    private static OnKeyListener lOnKeyListener;

    public static void setOnKeyListener(OnKeyListener onKeyListener) {
        lOnKeyListener = onKeyListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }


    /**
     * Forwards D-pad keys to the registered listener.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The five D-pad keys are consumed on key-up even when no listener is set. The listener's
        // own return value is ignored.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (lOnKeyListener != null) {
                    lOnKeyListener.onKeyDown(keyCode, event);
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataLayer dataLayer = TagManager.getInstance(getApplicationContext()).getDataLayer();
        // The event carries the screen name and the current epoch time in milliseconds to the
        // TagManager data layer.
        dataLayer.pushEvent("openScreen", DataLayer.mapOf("screen_name", "Setting", "timestamp", System.currentTimeMillis()));
    }
}
