/*
 * Shows a promotion screen that counts how often it has been displayed and offers either sign-in
 * or skip, depending on whether an access token is stored. onResume logs a screen-view event to
 * the Tag Manager data layer. onViewReady updates the stored counters, picks the sign-in or
 * membership-message layout and wires both buttons. Each button closes the screen, and sign-in
 * first opens the account screen through the navigator.
 */
package com.tv.sonyliv.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.PrefManager;

import javax.inject.Inject;

public class PromotionActivity extends AppBaseActivity {

    @Inject
    Navigator mNavigator;

    @BindView(R.id.signin_btn)
    Button mSignInButton;

    @BindView(R.id.skip_btn)
    Button mSkipButton;

    @BindView(R.id.status_text)
    TextView mStatusText;

    @Inject
    PrefManager mPrefmanager;

    @Override
    protected int getContentView() {
        return R.layout.layout_promotion_screen;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen logs another openScreen event
        // with a new timestamp.
        TagManager tagManager = TagManager.getInstance(getApplicationContext());
        DataLayer dataLayer = tagManager.getDataLayer();
        dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                "screen_name","Promotion",
                "timestamp", System.currentTimeMillis()));
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Adds one to the stored count each time the view is set up, so a stored 2 becomes 3.
        int promotionCount = mPrefmanager.getPromotionCount();
        promotionCount = promotionCount + 1;
        mPrefmanager.savePromotionCount(promotionCount);
        // The launch count is set to 1 here rather than increased.
        mPrefmanager.setAppLaunchCount(1);
        // A null token means no user is signed in, so the sign-in button is shown and given focus
        // so it starts selected.
        if(mPrefmanager.getAccessToken()== null){
            mSignInButton.setVisibility(View.VISIBLE);
            mSignInButton.setFocusable(true);
            mSignInButton.requestFocus();
        }else{
            // A token exists, so sign-in is hidden and the status text shows the membership
            // message instead.
            mSignInButton.setVisibility(View.GONE);
            mStatusText.setText("You don't have premium membership, visit www.premium-tv.example");
        }

        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // These extras travel with the navigator call to the account screen.
                bundle.putBoolean("isOpenAccount", true);
                bundle.putString("showPremium",  "account_page");
                mNavigator.showAccountActivity(PromotionActivity.this, bundle);
                // Closing after navigation means going back from the account screen skips this
                // screen.
                finish();
            }
        });

        mSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
