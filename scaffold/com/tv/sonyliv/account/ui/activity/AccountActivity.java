/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.account.ui.activity;

public class AccountActivity extends android.app.Activity {
    public static void setOnPremiumUpdate(com.tv.sonyliv.account.listener.OnPremiumUpdateListener listener) {
    }
}
