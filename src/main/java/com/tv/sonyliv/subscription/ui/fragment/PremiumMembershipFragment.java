/*
 * Shows the premium-required layout with one OK button; pressing it notifies PremiumActivity's
 * static back listener, if there is one, and then closes the host activity.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

public class PremiumMembershipFragment extends BaseFragment {

    @BindView(R.id.btn_ok)
    Button okButton;

    @Override
    protected int getContentView() {
        return R.layout.fragment_premium_required;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler ignores which view was clicked and always ends the activity.
        okButton.setOnClickListener(v -> {

            if (PremiumActivity.lOnBackListener != null)
                PremiumActivity.lOnBackListener.onBackClick();
            getActivity().finish();
        });
    }
}
