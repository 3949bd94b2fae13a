/*
 * Hosts the show details screen by placing a ShowFragment in the main frame and passing it the
 * launching intent's extras as its arguments. Key presses go first to one optional OnKeyListener
 * and then to normal handling. Each resume pushes an "openScreen" analytics event to the Tag
 * Manager data layer, and going back sets an OK result before the screen closes.
 */
package com.tv.sonyliv.show.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.home.view.OnKeyListener;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;

public class ShowDetailsActivity extends AppBaseActivity {
    /**
     * The one key listener, set through setOnKeyListener. While it is null, key events skip
     * forwarding and go straight to the base class.
     */
    private OnKeyListener lOnKeyListener;

    public ShowDetailsActivity() {
    }

    @Override
    protected int getContentView() {
        return R.layout.show_details;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed() finishes the activity, so the
        // caller's onActivityResult sees RESULT_OK with an empty intent.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener is told first, but its outcome is not used. The value returned is always
        // the base class's own.
        if (lOnKeyListener != null) {
            lOnKeyListener.onKeyTouch();
            lOnKeyListener.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (lOnKeyListener != null) {
            lOnKeyListener.onKeyTouch();
            lOnKeyListener.onKeyDown(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, including a return from another screen, so one visit can log
        // several events, each with its own millisecond timestamp.
        TagManager mTagManager = TagManager.getInstance(getApplicationContext());
        DataLayer dataLayer = mTagManager.getDataLayer();
        long timeStamp = System.currentTimeMillis();
        dataLayer.pushEvent("openScreen", DataLayer.mapOf("screen_name", "Show", "timestamp", timeStamp));
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ShowFragment childFragment = new ShowFragment();
        // Extras are read from getIntent() rather than from the intent parameter. With no extras,
        // the fragment is created without any arguments.
        Bundle data = this.getIntent().getExtras();
        if (data != null) {
            childFragment.setArguments(data);
        }

        replaceChildFragment(R.id.main_frame, childFragment);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding.
     */
    public void setOnKeyListener(OnKeyListener lOnKeyListener) {
        this.lOnKeyListener = lOnKeyListener;
    }
}
