/*
 * A true result tells the calling activity that the fragment has consumed the key.
 */
package com.tv.sonyliv.home.view;

import android.view.KeyEvent;

/**
 * Remote keys that an activity hands on to the fragment it hosts.
 */
public interface OnKeyListener {

    boolean onKeyTouch();

    boolean onKeyDown(int keyCode, KeyEvent event);
}
