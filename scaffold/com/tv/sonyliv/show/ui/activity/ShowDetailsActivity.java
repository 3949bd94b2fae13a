/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.show.ui.activity;

public class ShowDetailsActivity extends android.app.Activity {
}
