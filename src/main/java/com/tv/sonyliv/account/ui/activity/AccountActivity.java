/*
 * Picks the first account fragment from the launch extras and the stored access token, then
 * forwards activity results to a single registered callback. The premium listener is static, so it
 * is shared by every instance in the process and outlives any one activity.
 */
package com.tv.sonyliv.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tv.sonyliv.R;
import com.tv.sonyliv.account.listener.OnPremiumUpdateListener;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;

import javax.inject.Inject;

/**
 * Hosts the account screens in account_parent_fragment. The first one follows the extras: the
 * account page for a signed-in user asking for it, the premium prompt when the caller did not open
 * the account (isOpenAccount false), sign-in otherwise. Activity results go on to the listener a
 * fragment sets (the Facebook login callback).
 */
public class AccountActivity extends AppBaseActivity {

    /**
     * Static, so it holds whichever listener was set last, across all instances, until it is
     * replaced. Nothing in this class clears it.
     */
    public static OnPremiumUpdateListener lOnPremiumUpdateListener;

    @Inject
    PrefManager mPrefManager;

    /**
     * Single slot, so a second call to setOnResult replaces the first listener.
     */
    private onResult mOnResult;

    public static void setOnPremiumUpdate(OnPremiumUpdateListener onPremiumUpdateListener) {
        lOnPremiumUpdateListener = onPremiumUpdateListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Only the first creation chooses a fragment. After recreation the screen keeps whatever
        // the system restored.
        if (savedInstanceState != null) {
            return;
        }
        // A missing extra counts as true, so a plain launch ends in sign-in unless the
        // account-page branch applies.
        boolean isOpenAccount = intent.getBooleanExtra("isOpenAccount", true);
        String showPremium = intent.getStringExtra("showPremium");
        // Both conditions must hold. For example, with a token present and showPremium set to
        // "go_premium", the check fails and control falls to isOpenAccount, which gives sign-in
        // when it is true. Comparing from the literal side keeps a missing showPremium from
        // throwing.
        if (mPrefManager.getAccessToken() != null && "account_page".equals(showPremium)) {
            replaceChildFragment(R.id.account_parent_fragment, new AccountDetailsFragment());
        } else if (!isOpenAccount) {
            replaceChildFragment(R.id.account_parent_fragment, new PremiumRequiredFragment());
        } else {
            replaceChildFragment(R.id.account_parent_fragment, new SignInFragment());
        }
    }

    public void setOnResult(onResult onResult) {
        mOnResult = onResult;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first. When no listener is set, the result goes no further than the
        // framework's own dispatch.
        super.onActivityResult(requestCode, resultCode, data);
        if (mOnResult != null) {
            mOnResult.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface onResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
