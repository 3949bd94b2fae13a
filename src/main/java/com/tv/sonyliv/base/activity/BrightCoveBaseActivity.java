/*
 * Combines Dagger fragment injection with the Brightcove player activity. Fragments get their
 * injector through fragmentInjector(), which returns the injected dispatcher.
 */
package com.tv.sonyliv.base.activity;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import com.brightcove.omniture.OmnitureComponent;
import com.brightcove.player.view.BrightcovePlayer;
import com.tv.sonyliv.R;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

/**
 * Base for the Brightcove player screens: injects dependencies, then takes the player's video view
 * from the layout the subclass has already set, and joins the Omniture tracking to it.
 */
public abstract class BrightCoveBaseActivity extends BrightcovePlayer implements HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set while the
        // player base class and subclasses do their setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        brightcoveVideoView = findViewById(R.id.brightcove_video_view);
        // Built from the video view's event emitter, the device model and this activity's local
        // class name. The new instance is not stored in a field.
        new OmnitureComponent(brightcoveVideoView.getEventEmitter(), this, Build.MODEL, getLocalClassName());
    }
}
