/*
 * Fragment that shows a single OK button. Pressing it finishes the host activity and then tells
 * PremiumActivity's static back listener, if one is registered.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

public class RentFlowFragment extends BaseFragment {

    @BindView(R.id.btn_ok)
    Button okButton;


    public RentFlowFragment() {
        // Required empty public constructor
    }


    /**
     * The layout must contain btn_ok, because the view binding fails when that view is missing.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_rent_flow;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        okButton.setOnClickListener(v -> {
            getActivity().finish();
            // The static listener may be unset. The activity is finished first either way.
            if(PremiumActivity.lOnBackListener != null)
            {
                PremiumActivity.lOnBackListener.onBackClick();
            }
        });
    }
}
