/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.appupgrade;

public class AppUpgradeActivity extends android.app.Activity {
}
