/*
 * Hosts the movie details screen: onViewReady places a MovieFragment, built with the launching
 * intent's extras as its arguments, into the main frame. The fragment can register a back-press
 * callback and a key listener. Back presses with an empty back stack and D-pad key releases are
 * routed to them. Each resume also pushes an "openScreen" event to the Tag Manager data layer.
 */
package com.tv.sonyliv.movie.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.home.view.OnKeyListener;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;

/**
 * Activity related movie episode
 *
 */

public class MovieDetailsActivity extends AppBaseActivity {

    /**
     * Set through setOnBackPressed. onBackPressed calls it without a null check, so it must be
     * registered before a back press can arrive with an empty back stack.
     */
    private onBackPressedFromActivity onBackPressedfromMovieFrag;
    public MovieDetailsActivity() {
    }

    private OnKeyListener lOnKeyListener;
    public interface onBackPressedFromActivity{

        void onBackPressFroAct();
    }

    @Override
    protected int getContentView() {
        return R.layout.movie_details;
    }

    public onBackPressedFromActivity getOnBackPressed() {
        return onBackPressedfromMovieFrag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With no back-stack entries, the callback alone decides what back does. Otherwise the
        // result is set to RESULT_OK with an empty intent before the default handling runs.
        if (getBackStackCount() == 0) {
            onBackPressedfromMovieFrag.onBackPressFroAct();
        } else {
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            super.onBackPressed();

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Every key release is reported first. Up and down are then forwarded and consumed even
        // when no listener is set, so the base class never receives them.
        if (lOnKeyListener != null) {
            lOnKeyListener.onKeyTouch();
        }
        switch (keyCode) {

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (lOnKeyListener != null)
                    lOnKeyListener.onKeyDown(keyCode, event);
                return true;

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TagManager tagManager = TagManager.getInstance(this.getApplicationContext());

        DataLayer dataLayer = tagManager.getDataLayer();
        // The event carries the fixed screen name and the current wall-clock time in milliseconds,
        // and it is sent on every resume, not just the first.
        dataLayer.pushEvent("openScreen", DataLayer.mapOf("screen_name", "Movie", "timestamp", System.currentTimeMillis()));
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        MovieFragment movieFragment = new MovieFragment();
        // Extras are copied only when present; a fragment started without extras gets no
        // arguments.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            movieFragment.setArguments(bundle);
        }


        replaceChildFragment(R.id.main_frame, movieFragment);
    }
    public void setOnBackPressed(onBackPressedFromActivity listener) {
        this.onBackPressedfromMovieFrag = listener;

    }
    public void setOnKeyListener(OnKeyListener OnKeyListener) {
        this.lOnKeyListener = OnKeyListener;
    }
}
