/*
 * Starts the app's screens from an Activity or Fragment, each method wrapping an optional Bundle
 * into an explicit Intent for one target activity. Most methods call startActivity. The movie
 * detail, show detail and BrightCovePlayerActivity fragment launchers use startActivityForResult
 * with request code 2, and the fragment account launcher takes the caller's request code. The two
 * account launchers also push their Intent onto a stack held by this instance, which other code
 * reads through getStackIntent. openPlayerActivity only chooses between the two player launchers,
 * and VideoNavigation calls it to play content.
 */
package com.tv.sonyliv.common.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.search.ui.activity.SearchActivity;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Navigator {

    /**
     * Only the two account launchers push onto this, and no method here pops it; it lives as long
     * as this instance does.
     */
    private Stack<Intent> stackIntent = new Stack<>();

    @Inject
    public Navigator() {

    }

    /**
     * Returns the stack object itself, not a copy, so a caller that pops or clears it changes what
     * every later caller sees.
     */
    public Stack<Intent> getStackIntent() {
        return stackIntent;
    }

    /*Movie Detail Activity*/
    public void movieDetailActivity(@NonNull Activity mActivity, Bundle bundle) {
        // A null bundle leaves the Intent without extras. The result comes back to the activity's
        // onActivityResult under request code 2, which the show detail and fragment player
        // launches also use, so the code alone does not tell them apart.
        Intent movieDetailIntent = new Intent(mActivity, MovieDetailsActivity.class);
        if (bundle != null) {
            movieDetailIntent.putExtras(bundle);
        }
        mActivity.startActivityForResult(movieDetailIntent, 2);
    }

    /*Open Player*/
    public void openPlayerActivity(@NonNull Activity mActivity, Bundle bundleUrl, boolean isLive) {
        // Live content goes to AkamaiPlayerActivity and everything else to
        // BrightCovePlayerActivity, with the same bundle passed through unchanged.
        if (isLive)
            showAkamaiPlayerActivity(mActivity, bundleUrl);
        else
            showBrightCovePlayerActivity(mActivity, bundleUrl);
    }

    /*Account Activity*/
    public void showAccountActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent accountIntent = new Intent(mActivity, AccountActivity.class);
        if (bundle != null) {
            accountIntent.putExtras(bundle);
        }
        // The Intent is pushed before the launch, so the stack already holds it even if
        // startActivity throws.
        getStackIntent().push(accountIntent);
        mActivity.startActivity(accountIntent);
    }

    public void showAccountActivityResult(@NonNull Fragment context, Bundle bundle, int requestCode) {
        // The Intent is built from the fragment's host activity but started through the fragment,
        // so the result reaches the fragment's onActivityResult with the caller's requestCode.
        Intent accountIntent = new Intent(context.getActivity(), AccountActivity.class);
        if (bundle != null) {
            accountIntent.putExtras(bundle);
        }
        getStackIntent().push(accountIntent);
        context.startActivityForResult(accountIntent, requestCode);
    }

    /*Akamai Player Activity*/
    public void showAkamaiPlayerActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent akamaiPlayer = new Intent(mActivity, AkamaiPlayerActivity.class);
        if (bundle != null) {
            akamaiPlayer.putExtras(bundle);
        }
        mActivity.startActivity(akamaiPlayer);
    }

    /*App Upgrade Screen*/
    public void showAppUpgradeActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent appUpgradeIntent = new Intent(mActivity, AppUpgradeActivity.class);
        if (bundle != null) {
            appUpgradeIntent.putExtras(bundle);
        }
        mActivity.startActivity(appUpgradeIntent);
    }

    //BrightCove Player Activity
    public void showBrightCovePlayerActivity(@NonNull Activity mActivity, Bundle bundle) {
        // Despite the @NonNull annotation, a null activity is tolerated here and the call does
        // nothing.
        if (mActivity != null) {
            Intent brightCoveIntent = new Intent(mActivity, BrightCovePlayerActivity.class);
            if (bundle != null) {
                brightCoveIntent.putExtras(bundle);
            }
            mActivity.startActivity(brightCoveIntent);
        }
    }

    /*BrightCove Player Activity for result*/
    public void showBrightCovePlayerResult(Fragment fragment, Bundle bundle) {
        // Started through the fragment with request code 2, so the result reaches the fragment
        // rather than its host activity.
        Intent brightCoveIntent = new Intent(fragment.getActivity(), BrightCovePlayerActivity.class);
        if (bundle != null) {
            brightCoveIntent.putExtras(bundle);
        }
        fragment.startActivityForResult(brightCoveIntent, 2);
    }

    /*Home Activity*/
    public void showHomeActivity(@NonNull Activity mActivity, Bundle bundle) {
        // Sets the shared static to 1 before starting HomeActivity, so the new screen reads 1
        // whatever value an earlier screen left there.
        Constants.focusMenuPosition = 1;
        Intent homeIntent = new Intent(mActivity, HomeActivity.class);
        if (bundle != null) {
            homeIntent.putExtras(bundle);
        }
        mActivity.startActivity(homeIntent);
    }

    /*Premium Activity*/
    public void showPremiumActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent premiumIntent = new Intent(mActivity, PremiumActivity.class);
        if (bundle != null) {
            premiumIntent.putExtras(bundle);
        }
        mActivity.startActivity(premiumIntent);
    }

    /*Promotion Activity*/
    public void showPromotionActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent promotionIntent = new Intent(mActivity, PromotionActivity.class);
        if (bundle != null) {
            promotionIntent.putExtras(bundle);
        }
        mActivity.startActivity(promotionIntent);
    }

    /*Search Activity*/
    public void showSearchActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent searchIntent = new Intent(mActivity, SearchActivity.class);
        if (bundle != null) {
            searchIntent.putExtras(bundle);
        }
        mActivity.startActivity(searchIntent);
    }

    public  void  showSettingsActivity(Activity mActivity ){
      // Takes no bundle, so SettingActivity always starts without extras.
      mActivity.startActivity(new Intent(mActivity, SettingActivity.class));
    }

    /*Shows Details Activity*/
    public void showShowsDetailsActivity(@NonNull Activity mActivity, Bundle bundle) {
        Intent showIntent = new Intent(mActivity, ShowDetailsActivity.class);
        if (bundle != null) {
            showIntent.putExtras(bundle);
        }
        // Uses request code 2, like movieDetailActivity.
        mActivity.startActivityForResult(showIntent, 2);
    }

}
