/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.movie.ui.activity;

public class MovieDetailsActivity extends android.app.Activity {
}
