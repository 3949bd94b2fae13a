/*
 * When the activity is ready, starts two requests together, user details and active subscriptions,
 * through two presenters attached to this fragment. It fills the text views from their callbacks.
 * Logout also goes through the account presenter. On success it stores the refresh flag and
 * finishes the host activity.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tv.sonyliv.R;
import com.tv.sonyliv.account.model.ContactMessage;
import com.tv.sonyliv.account.model.GetUserDetails;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenter;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.model.AccountServiceMessageItem;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import javax.inject.Inject;

/**
 * Account page of a signed-in user: name, email, phone, date of birth and the active plan from the
 * server, a premium button and logout.
 */
public class AccountDetailsFragment extends BaseFragment implements AccountDetailsView, SubscriptionView {

    @BindView(R.id.txt_page_header)
    TextView txtHeader;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_subscription)
    TextView txtSubscription;
    @BindView(R.id.txt_date_of_birth)
    TextView txtDOB;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.btn_go_premium)
    Button btnPremium;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @Inject
    AccountDetailsPresenter<AccountDetailsView> mAccountDetailsPresenter;
    @Inject
    AlertMessageUtil mAlertMessageUtil;
    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;
    @Inject
    PrefManager mPrefManager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_account_details;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are attached before the requests below, because the requests report back
        // through them.
        mAccountDetailsPresenter.onAttachView(this);
        mSubscriptionPresenter.onAttachView(this);
        txtHeader.setText(getString(R.string.account_header));
        // Decided once, from the stored premium flag. The subscription reply arriving later does
        // not change the button.
        btnPremium.setVisibility(mPrefManager.isPremium() ? View.GONE : View.VISIBLE);
        btnPremium.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Uses the same showPremium key that AccountActivity reads from its extras.
            bundle.putString("showPremium", "go_premium");
            navigator.showPremiumActivity(getActivity(), bundle);
        });
        // One spinner covers both requests. onDetailsSuccess or onError hides it; the subscription
        // reply leaves it alone.
        onShowProgress();
        mAccountDetailsPresenter.getUserDetails();
        mSubscriptionPresenter.getActiveSubscriptions();
    }

    @OnClick(R.id.btn_logout)
    public void onClickLogout() {
        mAccountDetailsPresenter.doLogout();
    }

    @Override
    public void onLogoutSuccess() {
        // The flag is stored before finishing, so it is already saved by the time the screen
        // underneath returns.
        mPrefManager.saveRefreshPager(true);
        getActivity().finish();
    }

    @Override
    public void onDetailsSuccess(GetUserDetails user) {
        // The spinner is hidden first, so it goes away even when contact is null and no field
        // changes.
        onHideProgress();
        ContactMessage contact = user.getContactMessage();
        if (contact == null) {
            return;
        }
        // The format string takes first and last name as its two arguments. A null part is
        // formatted as the text null.
        txtName.setText(getString(R.string.account_name, contact.getFirstName(), contact.getLastName()));
        txtEmail.setText(contact.getEmail());
        txtPhone.setText(contact.getMobileNumber());
        txtDOB.setText(contact.getDateOfBirth());
    }

    @Override
    public void onError(Throwable e) {
        onHideProgress();
        mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), e.getMessage());
    }

    @Override
    public void onShowProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(String msg) {
        mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), msg);
    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse activeSubscriptionsResponse) {
        // A null list and an empty list both show the no-plan text.
        if (activeSubscriptionsResponse.getAccountServiceMessage() == null
                || activeSubscriptionsResponse.getAccountServiceMessage().isEmpty()) {
            txtSubscription.setText(getString(R.string.account_no_plan));
            return;
        }
        // Only the first entry is shown. For example, with two active plans, only the first plan's
        // service name appears.
        AccountServiceMessageItem plan = activeSubscriptionsResponse.getAccountServiceMessage().get(0);
        txtSubscription.setText(plan.getServiceName());
    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse getAllSubscriptionsResponse) {
    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts getAllSubscriptionProducts) {
    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets getPackageForAssets) {
    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse getPaymentModesResponse) {
    }

    @Override
    public void applyCoupon(GetPaymentModesResponse getPaymentModesResponse) {
    }

    @Override
    public void placeOrder(long aLong, String planName, long l, boolean hasAutoRenew, String str, String paymentMode) {
    }

    @Override
    public void isSubscribed(IsSubscribedResponse isSubscribedResponse) {
    }

    @Override
    public void isSubscriptionRemoved(String isRemovedModel) {
    }
}
