/*
 * Hosts the premium and rental screens. On start it reads the "showPremium" extra and swaps either
 * a PremiumMembershipFragment or a RentFlowFragment into R.id.fragmentPremium. BACK handling is
 * split in two. onKeyDown pops child fragments, or else notifies the static OnBackListener and
 * finishes. onBackPressed calls the per-instance callback only when the back stack is empty. Every
 * resume pushes an "openScreen" event to the Tag Manager data layer.
 */
package com.tv.sonyliv.subscription.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.subscription.listener.OnBackListener;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;

public class PremiumActivity extends AppBaseActivity {

    /**
     * Set through setOnBackPressed. onBackPressed calls it without a null check, so it must be set
     * before back is pressed on an empty back stack.
     */
    private onBackPressed onBackPressed;
    /**
     * Static, so the listener outlives this activity instance.
     */
    public static OnBackListener lOnBackListener;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The intent must carry extras with "showPremium". If it does not, screenId is null, and
        // switching on a null String throws NullPointerException.
        String screenId = intent.getExtras().getString("showPremium");

        setShowPremiumPage(screenId);
    }

    public static void setOnBackClickListener(OnBackListener onBackListener) {
        lOnBackListener = onBackListener;
    }

    private void setShowPremiumPage(String screenName) {
        // "sign_in" and any unknown name show PremiumMembershipFragment. "rent_on" and
        // "rent_sign_in" both show RentFlowFragment.
        switch (screenName) {

            case "sign_in":
                Log.d("--devlog---" , "SHOW_PREMIUM_SIGNIN 1 ");
                replaceChildFragment(R.id.fragmentPremium, new PremiumMembershipFragment());
                break;

            case "rent_on":
                Log.d("--devlog---" , "SHOW_PREMIUM_SIGNIN 2 ");
                replaceChildFragment(R.id.fragmentPremium, new RentFlowFragment());
                break;

            case "rent_sign_in":
                Log.d("--devlog---" , "SHOW_PREMIUM_SIGNIN 2 ");
                replaceChildFragment(R.id.fragmentPremium, new RentFlowFragment());
                break;

            default:
                Log.d("--devlog---" , "SHOW_PREMIUM_SIGNIN 3 ");
                replaceChildFragment(R.id.fragmentPremium, new PremiumMembershipFragment());
                break;

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.premium_activity;
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack the callback runs first. super.onBackPressed then runs in both
        // cases.
        if (getBackStackCount() == 0) {
            onBackPressed.onBackPress();
        }
        super.onBackPressed();
    }

    public void setOnBackPressed(onBackPressed onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public onBackPressed getOnBackPressed() {
        return onBackPressed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so one visit that is paused and resumed logs several openScreen
        // events. Each carries wall-clock milliseconds.
        DataLayer dataLayer = TagManager.getInstance(getApplicationContext()).getDataLayer();
          dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                  "screen_name",
                 "Premium",
                  "timestamp",System.currentTimeMillis()
                  ));

    }

    public interface onBackPressed {
        void onBackPress();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // BACK is consumed here; with fragments on the back stack it pops one through
        // onBackPressed, otherwise the activity finishes.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
               // With two fragments stacked, BACK goes through onBackPressed, which pops one and
               // keeps the activity open. With none stacked, the static listener is told and
               // finish() runs directly, so the instance callback is skipped on this path.
               if (getBackStackCount() > 0) {
                   onBackPressed();
                   return true;
               }
              if (lOnBackListener != null) lOnBackListener.onBackClick();
               finish();
               return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
