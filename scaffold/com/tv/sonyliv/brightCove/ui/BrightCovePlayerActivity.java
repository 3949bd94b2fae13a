/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.brightCove.ui;

public class BrightCovePlayerActivity extends android.app.Activity {
    public static void setOnBackPress(com.tv.sonyliv.brightCove.listener.BrightCoveBackPressListener listener) {
    }
}
