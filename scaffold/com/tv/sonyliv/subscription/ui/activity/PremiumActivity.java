/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.subscription.ui.activity;

public class PremiumActivity extends android.app.Activity {
}
