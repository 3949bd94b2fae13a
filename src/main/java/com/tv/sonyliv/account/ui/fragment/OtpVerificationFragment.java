/*
 * Drives the one-time-password screen. It shows the phone number masked, runs a 60-second
 * countdown before the resend button unlocks, enables sign-in once six characters are entered, and
 * passes the number and code to VerifyOtpPresenter. The presenter reports back through the
 * OtpVerificationView callbacks. After a successful verification, the "showPremium" extra on the
 * navigator's top intent picks the route: either account details shown in place, or a
 * SubscriptionPresenter fetch whose getAllSubscriptions callback closes the activity or opens the
 * premium screen. A java.util.Timer posts each tick to the UI thread, and mTimerCounter and
 * resendOTPCounter carry the state shared by the timer, the resend callback and the button
 * enabling.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.tv.sonyliv.account.presenter.VerifyOtpPresenter;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class OtpVerificationFragment extends BaseFragment implements OtpVerificationView, TextWatcher,
        TextView.OnEditorActionListener, SubscriptionView {

    @Inject
    VerifyOtpPresenter<OtpVerificationView> mOtpVerifyPresenter;

    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.et_otp)
    EditText etOtp;

    @BindView(R.id.btn_otp_signin)
    Button btnSignIn;

    @BindView(R.id.btn_resend)
    Button btnResentOtp;

    @BindView(R.id.txt_otp_number)
    TextView txtPhoneNumber;

    @Inject
    AlertMessageUtil mAlertMessageUtil;

    /**
     * Replaced on every startTimer call, and cancelled when a countdown ends and in onDetach.
     */
    Timer resendTimer;
    /**
     * Ticks elapsed in the current countdown, from 0 to 60; startTimer resets it to 0.
     */
    private int mTimerCounter;
    private final int otpResendLimit = 2;
    /**
     * Successful resends so far. Once it equals otpResendLimit (2), no new countdown starts and
     * resend stays disabled.
     */
    private int resendOTPCounter;

    @BindView(R.id.txt_otp_timer)
    TextView txtOtpTimer;

    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;

    @Override
    protected int getContentView() {
        return R.layout.otp_verify;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both presenters get this fragment as their view before the timer or the buttons can
        // cause any request.
        mOtpVerifyPresenter.onAttachView(this);
        mSubscriptionPresenter.onAttachView(this);
        if (getArguments() != null) {
            displayPhoneNumberMasking(getArguments().getString("BUNDLE_MOBILE_NUMBER"));
        }
        // Resend starts disabled and unlocks only when the first countdown finishes.
        setResentOtpEnable(false);
        startTimer();
        etOtp.addTextChangedListener(this);
        etOtp.setOnEditorActionListener(this);
        // Sets the initial sign-in state from the box contents. With an empty box, sign-in starts
        // hidden and focus sits in the box.
        setButtonState();
    }

    /**
     * Triggers when otp verification is success
     */
    @Override
    public void onSuccess() {
        // The promotion count is reset and the refresh-pager flag set before routing.
        mPrefManager.savePromotionCount(0);
        mPrefManager.saveRefreshPager(true);
        // The route is read from the "showPremium" extra on the top intent of the navigator's
        // stack; getAllSubscriptions reads the same key again.
        String showPremium = navigator.getStackIntent().peek().getExtras().getString("showPremium");
        mPrefManager.saveRefreshPager(true);
        if (showPremium.equals("account_page")) {
            clearBackStack();
            // For "account_page" the back stack is cleared, then account details take over the
            // account container.
            replaceChildFragment(R.id.account_parent_fragment, new AccountDetailsFragment());
        } else {
            // show premium-rent/buy
            mSubscriptionPresenter.getAllSubscriptions();
        }
    }

    /**
     * Triggers if OTP is resent successfully
     */
    @Override
    public void onResendOtpSuccess() {
        setResentOtpEnable(false);
        // Resend stays disabled while the counter grows. Example: the first resend makes it 1, so
        // a fresh 60-second countdown starts. The second makes it 2, the limit, so no countdown
        // runs and the button stays disabled.
        resendOTPCounter++;
        if (!isResendLimitReached()) {
            startTimer();
        }
    }

    /**
     * Triggers when there is an error during Otp Verification
     */
    @Override
    public void onError(String errorMessage) {
        // Verification and resend errors both appear as a popup with an OK button.
        mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), errorMessage);
    }

    /**
     * Unused methods of verify otp Call back
     **/
    @Override
    public void onShowProgress() {

    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse getAllSubscriptionsResponse) {
        // Already premium: tell the listener on AccountActivity, if one is set, and close this
        // activity.
        if (mPrefManager.isPremium()) {
            if (AccountActivity.lOnPremiumUpdateListener != null) {
                AccountActivity.lOnPremiumUpdateListener.onUpdatePremium(mPrefManager.isPremium());
            }
            getActivity().finish();
        } else {
            String showPremium = navigator.getStackIntent().peek().getExtras().getString("showPremium");
            // "rent_on" and "premium_on" return to the caller with the current, non-premium flag.
            if ((showPremium.equals("rent_on")) || (showPremium.equals("premium_on"))) {
                if (AccountActivity.lOnPremiumUpdateListener != null) {
                    AccountActivity.lOnPremiumUpdateListener.onUpdatePremium(mPrefManager.isPremium());
                }
                getActivity().finish();
            } else {
                // Any other entry opens the premium screen, forwards the same showPremium value,
                // then closes this activity.
                Bundle bundle = new Bundle();
                bundle.putString("showPremium", showPremium);
                navigator.showPremiumActivity(getActivity(), bundle);
                getActivity().finish();
            }
        }
    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse getActiveSubscriptionsResponse) {

    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts getAllProducts) {
    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets packageForAssets) {
    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse getPaymentModesResponse) {

    }

    @Override
    public void placeOrder(long orderId, String transactionId, long serverTime, boolean status, String couponCode, String error) {

    }

    @Override
    public void applyCoupon(GetPaymentModesResponse assets) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void isSubscribed(IsSubscribedResponse response) {

    }


    @Override
    public void isSubscriptionRemoved(String message) {

    }

    /**
     * Binding OnClick method to call/trigger Method which resends the OTP to entered phone number
     */

    @OnClick(R.id.btn_resend)
    public void onClickResendOtp() {
        // The number comes from the same fragment argument used for the masked display.
        mOtpVerifyPresenter.resendOTP(getArguments().getString("BUNDLE_MOBILE_NUMBER"));
    }

    /**
     * Binding OnClick method to call/trigger Method which verifies the OTP Entered
     */
    @OnClick(R.id.btn_otp_signin)
    public void onClickVerifyOtp() {
        // The code is trimmed before sending, while setButtonState counts the untrimmed length.
        mOtpVerifyPresenter.verifyOTP(getArguments().getString("BUNDLE_MOBILE_NUMBER"), etOtp.getText().toString().trim());
    }

    /**
     * Method is displays the phone number in masking format
     *
     * @param number - Phone number whose format to be changed
     */

    private void displayPhoneNumberMasking(String number) {
        // Keeps the first two and last two characters and puts "x" for each one between. For
        // example, "9876543210" (10 characters) becomes "98" + 6 × "x" + "10" = "98xxxxxx10".
        StringBuilder numberString = new StringBuilder();
        String x = "x";
        numberString.append(number.substring(0, 2));

        int numberLength = number.length();
        // Runs length − 4 times, one for each hidden middle character.
        for (int index = 0; index < numberLength - 4; index++) {
            numberString = numberString.append(x);
        }

        numberString = numberString.append(number.substring(numberLength - 2, numberLength));
        // The masked number is formatted into the otp_send_label string.
        String phone = getActivity().getString(R.string.otp_send_label, numberString.toString());;

        txtPhoneNumber.setText(phone);
    }

    /**
     * Method shows Sign In button and moves focus to it
     */
    @Override
    public void showSignIn() {
        setSignInEnable(true);
        // The button must be focusable before it can take focus from the text box, so the next key
        // press confirms.
        btnSignIn.setFocusable(true);
        etOtp.clearFocus();
        btnSignIn.requestFocus();
    }

    /**
     * Method hides Sign In button and moves focus back to the OTP box
     */
    @Override
    public void hideSignIn() {
        setSignInEnable(false);
        // Making the button unfocusable keeps navigation from landing on a disabled button; focus
        // returns to the box.
        btnSignIn.setFocusable(false);
        btnSignIn.clearFocus();
        etOtp.requestFocus();
    }

    /**
     * Method calls/triggered when Text is changed in OTP box
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Left empty, so the sign-in state is not recomputed per keystroke. It changes only in
     * onActivityCreated and on the NEXT/PREVIOUS editor actions.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Handles editor actions of the OTP box
     *
     * @param v       - TextView the action came from
     * @param actionId - IME action id
     * @param event - Enter Key click event
     * @return true if the action was handled
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // NEXT and PREVIOUS are handled the same way: re-check the six-character rule, hide the
        // soft keyboard, and return true to consume the action.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            setButtonState();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
            setButtonState();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return true;
        }
        // Other actions get the default editor handling.
        return false;
    }

    /**
     * Enable or disable signin button
     */
    private void setSignInEnable(boolean isSignInEnabled) {
        btnSignIn.setEnabled(isSignInEnabled);
    }

    /**
     * Shows sign in only when a six character OTP is entered
     */
    private void setButtonState() {

        String otpText = getOtpString();

        // Only exactly six characters shows sign-in. Five or seven both hide it.
        if (!TextUtils.isEmpty(otpText) && otpText.length() == 6) {
            showSignIn();
        } else {
            hideSignIn();
        }
    }

    private String getOtpString() {
        return etOtp.getText().toString();
    }

    /**
     * method which handles the resend OTP timer
     */

    private void startTimer() {
        showTimerText(true);
        resendTimer = new Timer();
        mTimerCounter = 0;
        // Fires at once (delay 0), then every 1000 ms on the timer's own thread.
        resendTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Activity activity = getActivity();
                // The fragment may lose its activity between ticks; without one the tick is
                // skipped.
                if (activity == null) {
                    return;
                }
                // View updates and mTimerCounter changes happen only on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Ticks at counts 0 to 59 show 60 down to 1. The 61st tick, at 60,
                            // ends the countdown, so resend unlocks about 60 seconds after start.
                            if (mTimerCounter == 60) {
                                cancelResendTimer();
                            } else {
                                setOtpTimerCounter(60 - mTimerCounter);
                                mTimerCounter++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void onDetach() {
        // The timer is null if the countdown never started; cancelling stops ticks from posting
        // after detach.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDetach();
    }

    private void setResendOtpText(String text) {
        txtOtpTimer.setText(text);
    }

    private void setResendOtpTextColor(int color) {
        btnResentOtp.setTextColor(color);
    }

    /**
     * Enabled, focusable and clickable change together, so a disabled resend button can't take
     * focus either. The selector background appears only while it is usable.
     */
    private void setResentOtpEnable(boolean isSignInEnabled) {
        btnResentOtp.setEnabled(isSignInEnabled);
        btnResentOtp.setFocusable(isSignInEnabled);
        btnResentOtp.setClickable(isSignInEnabled);
        if (isSignInEnabled) {
            btnResentOtp.setBackground(getResources().getDrawable(R.drawable.otp_selector));
        } else {
            btnResentOtp.setBackground(null);
        }
    }

    private void showTimerText(boolean show) {
        if (show) {
            txtOtpTimer.setVisibility(View.VISIBLE);
        } else {
            txtOtpTimer.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the countdown: cancels the timer, clears and hides the label, and unlocks resend unless
     * the limit is reached.
     */
    private void cancelResendTimer() {
        resendTimer.cancel();
        setResendOtpText("");
        showTimerText(false);
        setResentOtpEnable(!isResendLimitReached());
    }

    private boolean isResendLimitReached() {
        // Equality suffices because the counter only grows by one per successful resend.
        return resendOTPCounter == otpResendLimit;
    }

    private void setOtpTimerCounter(int counterValue) {
        // Pads to two digits: 7 becomes "07", and 45 stays "45".
        String setZero = counterValue < 10 ? "0" + counterValue : String.valueOf(counterValue);
        setResendOtpText(getActivity().getString(R.string.resend_otp_counter, setZero));

    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, an "openScreen" event with the screen name and current time is pushed to
        // the Tag Manager data layer.
        TagManager tagManager = TagManager.getInstance(getActivity());
        tagManager.getDataLayer().pushEvent("openScreen", DataLayer.mapOf("screen_name",
                "Otp Verification",
                "timestamp", System.currentTimeMillis()));
    }
}
