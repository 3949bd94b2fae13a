/*
 * Collects a password for a user name passed in the fragment arguments and asks
 * VerifyEmailPresenter to verify the pair. On success, it chooses the next screen from the extras
 * and class of the intent on top of the navigator's stack. Both presenters are attached in
 * onActivityCreated, so injection and activity creation must happen before sign-in can be clicked.
 * When login succeeds, the fragment either finishes its activity or asks SubscriptionPresenter for
 * all subscriptions; that request's getAllSubscriptions callback then chooses the screen.
 * setButtonState enables the sign-in button when the password is non-empty and disables it
 * otherwise; this check runs at creation and on the IME's next or previous action.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenter;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ErrorResponse;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import java.util.Map;

import javax.inject.Inject;

public class EmailVerificationFragment extends BaseFragment implements EmailVerificationView, TextView.OnEditorActionListener, SubscriptionView {
    @BindView(R.id.btn_signin)
    Button btnSign;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.txt_user_id)
    TextView tvUserName;

    @Inject
    AlertMessageUtil mAlertMessageUtil;

    @Inject
    VerifyEmailPresenter<EmailVerificationView> mVerifyEmailPresenter;

    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;

    @Inject
    PrefManager mPrefManager;

    @Override
    protected int getContentView() {
        return R.layout.email_verify;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both presenters get this fragment as their view before any request is made, so their
        // callbacks can reach it.
        mSubscriptionPresenter.onAttachView(this);
        mVerifyEmailPresenter.onAttachView(this);
        // The user name comes from the "BUNDLE_USER_NAME" argument, which onClickSignIn reads
        // again. With no arguments, the name, button state, input type and editor listener are all
        // left unset.
        if (getArguments() != null) {
            tvUserName.setText(getArguments().getString("BUNDLE_USER_NAME"));
            setButtonState();
            // Combining the text class with the password variation masks the typed characters.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(this);
        }
    }

    private String getPasswordText() {
        return etPassword.getText().toString();
    }

    /**
     * With an empty field, hideSignIn disables the button and puts focus back on the password.
     * After text is typed, showSignIn moves focus to the button.
     */
    private void setButtonState() {
        if (!TextUtils.isEmpty(getPasswordText())) {
            showSignIn();
        } else {
            hideSignIn();
        }
    }

    @OnClick(R.id.btn_signin)
    public void onClickSignIn() {
        String password = etPassword.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            // The button stays disabled while verification runs. onLoginFailure turns it back on;
            // on success it stays off because the screen moves on.
            signInEnable(false);
            mVerifyEmailPresenter.verifyEmail(getArguments().getString("BUNDLE_USER_NAME"), password);
        } else {
            // An empty password never reaches the presenter; it only shows an error popup.
            mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), getString(R.string.password_check_error_message));
        }
    }

    private void signInEnable(boolean isEnable) {
        btnSign.setEnabled(isEnable);
        btnSign.setClickable(isEnable);
    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void showAlert(String msg) {

    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse data) {
        // The screen that opened the account flow decides where to go next
        String openScreen = navigator.getStackIntent().peek().getExtras().getString("showPremium");
        // "account_page" clears the back stack and shows AccountDetailsFragment in the account
        // container. "premium_on" and "rent_on" report the premium flag to the static listener and
        // close. For any other value, premium users close, and everyone else is sent to the
        // premium activity with the same showPremium value.
        if (openScreen.equals("account_page")) {
            clearBackStack();
            replaceChildFragment(R.id.account_parent_fragment, new AccountDetailsFragment());
        } else if (openScreen.equals("premium_on") || openScreen.equals("rent_on")) {//RENT_ON or PREMIUM_ON
            if (AccountActivity.lOnPremiumUpdateListener != null)
                AccountActivity.lOnPremiumUpdateListener.onUpdatePremium(mPrefManager.isPremium());
            getActivity().finish();
        } else {
            if (mPrefManager.isPremium()) {
                getActivity().finish();
                if (AccountActivity.lOnPremiumUpdateListener != null)
                    AccountActivity.lOnPremiumUpdateListener.onUpdatePremium(mPrefManager.isPremium());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("showPremium", openScreen);
                navigator.showPremiumActivity(getActivity(), bundle);
                getActivity().finish();
            }
        }

    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse response) {

    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets data) {

    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts data) {

    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse data) {

    }

    @Override
    public void applyCoupon(GetPaymentModesResponse data) {

    }

    @Override
    public void placeOrder(long productsId, String couponCode, long amount, boolean status, String paymentOptionName, String couponId) {

    }

    @Override
    public void isSubscribed(IsSubscribedResponse data) {

    }

    @Override
    public void isSubscriptionRemoved(String message) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The next and previous actions are handled the same way: re-check the button, hide the
        // soft keyboard, and return true to consume the event. Any other action returns false so
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            setButtonState();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
            setButtonState();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return true;
        }
        return false;
    }

    @Override
    public void showSignIn() {
        // Focus moves from the password field to the button, so the next confirm key press acts on
        // sign-in.
        btnSign.setEnabled(true);
        btnSign.setFocusable(true);
        etPassword.clearFocus();
        btnSign.requestFocus();
    }

    @Override
    public void hideSignIn() {
        btnSign.setEnabled(false);
        btnSign.setFocusable(false);
        btnSign.clearFocus();
        etPassword.requestFocus();
    }

    @Override
    public void onLoginSuccess() {
        // Resets the promotion count and marks the pager for refresh before any navigation.
        mPrefManager.savePromotionCount(0);
        mPrefManager.saveRefreshPager(true);
        // The full class name is matched on its simple-name suffix "MovieDetailsActivity"; any other
        // screen runs the subscription fetch instead.
        if (navigator.getStackIntent().peek().getComponent().getClassName().endsWith(".MovieDetailsActivity")) {
            getActivity().finish();
        } else {
            mSubscriptionPresenter.getAllSubscriptions();
        }
    }

    @Override
    public void onLoginFailure(ErrorResponse errorResponse, Throwable throwable) {
        mPrefManager.savePromotionCount(0);
        signInEnable(true);
        // A server error response takes priority for the popup text; otherwise the throwable's
        // message is shown.
        if (errorResponse != null)
            mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), errorResponse.getMessage());
        else
            mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), throwable.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume pushes an "openScreen" event with this screen's name and the current time to
        // the Google Tag Manager data layer.
        Map<String, Object> measureUrl = DataLayer.mapOf("screen_name", "Email Verification",
                "timestamp", System.currentTimeMillis());
        TagManager.getInstance(getActivity()).getDataLayer().pushEvent("openScreen", measureUrl);
    }
}
