/*
 * Shows the payment-mode choice for one purchase. It reads product id, service id and price from
 * the fragment arguments, attaches itself to the SubscriptionPresenter and asks it for payment
 * modes. The presenter answers through the SubscriptionView callbacks. Only getPaymentModesList
 * and the two progress callbacks act; they fill the ListView through PaymentSelectionAdapter.
 * Tapping a mode with a non-empty URL puts a PaymentCardDetailFragment carrying that URL into
 * R.id.fragmentPremium. paymentModesItems is the state shared by the load callback and the click
 * handler.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.subscription.adapter.PaymentSelectionAdapter;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.model.payment.PaymentModesItem;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentSelectionFragment extends BaseFragment implements SubscriptionView {

    /**
     * Holds the same list the adapter shows, so the click position i picks the item that row
     * displays.
     */
    private List<PaymentModesItem> paymentModesItems = new ArrayList<>();

    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;

    @BindView(R.id.txt_page_header)
    TextView txtHeader;

    @BindView(R.id.totalAmount)
    TextView mTotalAmount;

    @BindView(R.id.rel_payment_mode_list)
    ListView mPaymentModeList;

    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;


    @Override
    protected int getContentView() {
        return R.layout.payment_selection_fragment;
    }

    @Override
    public void isSubscribed(IsSubscribedResponse isSubscribedResponse) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // The value under "serviceType" is passed to the presenter as the product id.
        // getArguments() must be non-null, because bundle is used without a check.
        String productId = bundle.getString("serviceType");
        String serviceId = bundle.getString("serviceID");
        String totalAmount = bundle.getString("retailPrice");
        bundle.getString("productResponse");

        txtHeader.setText(getString(R.string.payment_mode));
        mTotalAmount.setText(getString(R.string.Rs) + " " + totalAmount);

        // The view is attached before the request, so the presenter has a target for its
        // callbacks.
        mSubscriptionPresenter.onAttachView(this);
        mSubscriptionPresenter.getPaymentModesList(productId, serviceId);

        mPaymentModeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                    Log.d("--devlog----" , "AAA--" + paymentModesItems.get(i).getUrl());

                // TextUtils.isEmpty also treats null as empty, so rows whose mode has no URL or an
                // empty one ignore the click.
                if (paymentModesItems.get(i).getUrl() != null &&
                        !TextUtils.isEmpty(paymentModesItems.get(i).getUrl())) {
                    // A fresh Bundle carries only "url" to the card detail screen. It shadows the
                    // outer arguments bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", paymentModesItems.get(i).getUrl());

                    PaymentCardDetailFragment paymentCardDetailFragment =
                            new PaymentCardDetailFragment();
                    paymentCardDetailFragment.setArguments(bundle);
                    replaceInChildFragment(R.id.fragmentPremium,
                            paymentCardDetailFragment, true);

                }
            }
        });
    }

    @Override
    public void applyCoupon(GetPaymentModesResponse getPaymentModesResponses) {

    }

    @Override
    public void onShowProgress() {
        mProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideProgress() {
        mProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(String errorMsg) {

    }

    @Override
    public void placeOrder(long status, String orderId, long currentTimestamp,
                           boolean isFreeSubscription, String subscriptionNotification,
                           String isUserMobileVerified) {

    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse getAllSubscriptionsResponse) {

    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets getPackagesForAssets) {

    }

    @Override
    public void isSubscriptionRemoved(String response) {

    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse getPackagesForAssets) {

    }


    private void loadPaymentModes(List<PaymentModesItem> paymentModesItemsList) {
        // Stores the same reference the adapter receives, keeping click positions aligned.
        // Building a new adapter replaces the rows instead of appending to them.
        paymentModesItems = paymentModesItemsList;
        PaymentSelectionAdapter paymentSelectionAdapter = new PaymentSelectionAdapter(paymentModesItemsList, getActivity());
        mPaymentModeList.setAdapter(paymentSelectionAdapter);
    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse getPaymentModesResponse) {

        // getPaymentModes() must be non-null. An empty list leaves the earlier items and adapter
        // as they were, but the progress bar is hidden either way.
        if (getPaymentModesResponse.getPaymentModes().size() > 0) {
            paymentModesItems = getPaymentModesResponse.getPaymentModes();
            loadPaymentModes(getPaymentModesResponse.getPaymentModes());
        }
        mProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts getAllSubscriptionProducts) {

    }
}
