/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.promotion;

public class PromotionActivity extends android.app.Activity {
}
