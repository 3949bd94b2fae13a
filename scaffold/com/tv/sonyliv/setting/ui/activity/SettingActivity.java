/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.setting.ui.activity;

public class SettingActivity extends android.app.Activity {
}
