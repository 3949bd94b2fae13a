/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.akamaiPlayer.ui.activity;

public class AkamaiPlayerActivity extends android.app.Activity {
}
