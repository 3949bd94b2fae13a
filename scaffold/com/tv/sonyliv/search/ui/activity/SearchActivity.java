/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.search.ui.activity;

public class SearchActivity extends android.app.Activity {
}
