/*
 * Shows a continue button whose label and tag depend on whether an access token is stored: with a
 * token it offers going premium and opens PremiumFragment, and without one it offers signing in
 * and opens SignInFragment. Cancel closes the activity.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.PrefManager;

import javax.inject.Inject;

/**
 * @desc used to show go premium and signIn
 */

public class PremiumRequiredFragment extends BaseFragment {
    /**
     * Stored as the continue button's tag; the click handler compares tags with equals, so the
     * stored value is a boxed Integer.
     */
    public static final int TAG_GO_PREMIUM = 4;
    public static final int TAG_SIGN_IN_NOW = 2;
    @BindView(R.id.btn_continue)
    Button mContinueButton;
    @BindView(R.id.btn_cancel)
    Button mCancelButton;

    @Override
    protected int getContentView() {
        return R.layout.fragment_required_premium;
    }

    @Inject
    PrefManager mPrefManager;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Label and tag are chosen once, from the token present when the activity is created.
        if (mPrefManager.getAccessToken() != null) {
            mContinueButton.setTag(TAG_GO_PREMIUM);
            mContinueButton.setText(getActivity().getString(R.string.go_premium));
        } else {
            mContinueButton.setText(getActivity().getString(R.string.sign_in_to_watch));
            mContinueButton.setTag(TAG_SIGN_IN_NOW);
        }

        super.onActivityCreated(savedInstanceState);

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is checked again at click time; if it changed since setup, for example
                // tag 4 but no token now, neither branch matches and the click does nothing.
                if (mContinueButton.getTag() != null && mContinueButton.getTag().equals(TAG_GO_PREMIUM) && mPrefManager.getAccessToken() != null) {
                    replaceChildFragment(R.id.account_parent_fragment, new PremiumFragment());
                } else if (mContinueButton.getTag() != null && mContinueButton.getTag().equals(TAG_SIGN_IN_NOW) && mPrefManager.getAccessToken() == null) {
                    replaceChildFragment(R.id.account_parent_fragment, new SignInFragment());
                }

            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });
    }
}
