/*
 * Drives the sign-in screen, where the user types an email or phone number or signs in through
 * Facebook. On continue, the typed text is stripped of a +91 prefix. A phone number then goes to
 * the account presenter to request an OTP, and an email goes on to the password screen. A Facebook
 * login fetches the profile with a Graph request and passes email, id and token to the presenter.
 * The presenter answers through LoginView callbacks; after a successful login, the subscription
 * presenter's reply decides whether the activity finishes or the premium screen opens.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.DeviceLoginButton;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.presenter.AccountPresenter;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.view.LoginView;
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

import java.util.Arrays;

import javax.inject.Inject;

public class SignInFragment extends BaseFragment implements
    LoginView,FacebookCallback<LoginResult>,TextWatcher,TextView.OnEditorActionListener,SubscriptionView {
  public static boolean isNumeric(String str) {
    return str.matches("-?\\d+(.\\d+)?");
  }
  private static final String EMAIL = "email";
  private static final String PUBLIC_PROFILE = "public_profile";
  /**
   * SDK login button that holds the read permissions and the callback registration; onClickFbLogin
   * triggers it from the separate btn_fb_login view.
   */
  @BindView(R.id.login_button) DeviceLoginButton fbLoginButton;
  @BindView(R.id.btn_continue) Button btnContinue;
  @BindView(R.id.edt_email_phone) EditText etMailOrPhone;
  @BindView(R.id.progressbar_signin) ProgressBar mProgressBar;
  @BindView(R.id.txt_response_msg) TextView noEmailMsg;
  @Inject AccountPresenter<LoginView> mAccountPresenter;
  @Inject AlertMessageUtil mAlertMessageUtil;
  @Inject PrefManager mPrefManager;
  @Inject SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;
  /**
   * Input with any +91 removed and trimmed, set by removeCountryCode and by setButtonState's email
   * branch; this is the value checked on continue and passed to the next screens.
   */
  private String emailOrPhoneNumber;
  /**
   * Raw text of the edit field; the setter setEmailOrPhoneNumber writes here, on every text change
   * and on continue.
   */
  private String emailOrPhoneNumberFromEditText;
  private CallbackManager callbackManager;
  @Override protected int getContentView() {
    return R.layout.sign_in_fragment;
  }
  @OnClick(R.id.btn_fb_login) public void onClickFbLogin() {
    fbLoginButton.performClick();
  }
  @OnClick(R.id.btn_continue) public void onClickContinue() {

    // Re-reads the field instead of relying on the watcher's copy, then derives the stripped value
    // that the checks below use.
    setEmailOrPhoneNumber(etMailOrPhone.getText().toString());
      removeCountryCode(getEditextValue());
    // Phone is tested before email, so input accepted by both checks takes the OTP route.
    if (mAppUtil.isValidPhoneNumber(getEmailOrPhoneNumber())) {
    String phone;
      // The presenter receives the number with the country code, e.g. "9876543210" is sent as
      // "+919876543210".
      if (!getEmailOrPhoneNumber().substring(0, 3).equalsIgnoreCase("+91")) {
        phone = "+91" + getEmailOrPhoneNumber();
      } else {
            phone = getEmailOrPhoneNumber();
      }
      mAccountPresenter.createOTP(phone);
    } else  if (mAppUtil.isValidEmail(getEmailOrPhoneNumber())){
      showPasswordScreen();
    }else{
      mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), getString(R.string.validation_error));
    }
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Both presenters report to this fragment: LoginView for the login steps, SubscriptionView for
    // the subscription lookup that follows a successful login.
    mAccountPresenter.onAttachView(SignInFragment.this);
    mSubscriptionPresenter.onAttachView(SignInFragment.this);
    fbLoginButton.setReadPermissions(Arrays.asList(PUBLIC_PROFILE, EMAIL));
    // callbackManager is only created here, so both onActivityResult paths rely on this method
    // having run first.
    callbackManager = CallbackManager.Factory.create();

    fbLoginButton.registerCallback(callbackManager, SignInFragment.this);
    etMailOrPhone.addTextChangedListener(this);
    etMailOrPhone.setOnEditorActionListener(this);
    // Reformats any text already in the field into its coloured phone or email form.
    setButtonState();
    // Results delivered to the activity are forwarded to the Facebook callback manager
    ((AccountActivity) getActivity()).setOnResult(new AccountActivity.onResult() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
      }
    });

    fbLoginButton.registerCallback(callbackManager, SignInFragment.this);
  }

  public CallbackManager getCallbackManager() {
    return callbackManager;
  }

  public void setCallbackManager(CallbackManager callbackManager) {
    this.callbackManager = callbackManager;
  }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume pushes an openScreen event with the screen name and the current time to the
        // Tag Manager data layer, so returning to this screen is logged again.
        TagManager tagManager = TagManager.getInstance(getActivity());
        DataLayer dataLayer = tagManager.getDataLayer();
        dataLayer.pushEvent("openScreen",
                DataLayer.mapOf("screen_name", "Signin", "timestamp", System.currentTimeMillis()));
    }
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onSuccess(LoginResult loginResult) {

    // The spinner stays visible until showAccountDetails or the no-email branch below hides it.
    mProgressBar.setVisibility(View.VISIBLE);
    final AccessToken accessToken = loginResult.getAccessToken();
    // The callback runs once executeAsync completes. A profile with both id and email is sent to
    // onSocialLogin with the token; any other profile shows the no-email message instead.
    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {

      Log.v("LoginActivity Response ", response.toString());

      try {
        if (object != null && object.has("id") && object.has("email")) {
          String email = object.getString("email");
          String id = object.getString("id");
          mAccountPresenter.onSocialLogin(email, id, accessToken.getToken());
        }else{
          mProgressBar.setVisibility(View.INVISIBLE);
          noEmailMsg.setVisibility(View.VISIBLE);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    Bundle parameters = new Bundle();
    // Requests id, name, email, gender and birthday, of which the callback reads only id and
    // email.
    parameters.putString("fields", "id,name,email,gender, birthday");
    request.setParameters(parameters);
    request.executeAsync();
  }

  @Override public void onCancel() {

  }

  @Override public void onError(FacebookException error) {

  }

  @Override public void onError(Throwable e, ErrorResponse response) {

    // The ErrorResponse message is preferred; the throwable's message is used only when response
    // is null, and nothing is shown if the alert util was not injected.
    if (mAlertMessageUtil != null) {
                if (response != null){
        mAlertMessageUtil.showErrorPopupWithOkButton(getActivity(), response.getMessage());
                } else {
                    mAlertMessageUtil
                            .showErrorPopupWithOkButton(getActivity(), e.getMessage());
                }
    }
  }

  @Override public void onShowProgress() {

  }

  @Override public void onHideProgress() {

  }

  @Override public void showPasswordScreen() {
    // The email path passes the stripped value, not the raw field text, under BUNDLE_USER_NAME.
    EmailVerificationFragment fragment = new EmailVerificationFragment();
    Bundle args = new Bundle();
    args.putString("BUNDLE_USER_NAME", getEmailOrPhoneNumber());
    fragment.setArguments(args);
    replaceChildFragment(R.id.account_parent_fragment, fragment);
  }

  @Override public void showOTPScreen() {
    // Receives the stripped number without the +91 that createOTP was given, e.g. "9876543210".
    OtpVerificationFragment fragment = new OtpVerificationFragment();
    Bundle args = new Bundle();
    args.putString("BUNDLE_MOBILE_NUMBER", getEmailOrPhoneNumber());
    fragment.setArguments(args);
    replaceChildFragment(R.id.account_parent_fragment, fragment);
  }

  @Override public void showAlert(String message) {

  }

  @Override public void isUserExists(boolean isExists) {

  }

  @Override public void showAccountDetails() {
        mProgressBar.setVisibility(View.INVISIBLE);
    // A successful login resets the promotion counter and flags the pager for refresh.
    mPrefManager.savePromotionCount(0);
        mPrefManager.saveRefreshPager(true);
    // Reads showPremium from the intent on top of the navigator's stack, so that intent must have
    // extras with a non-null showPremium string. "account_page" clears the back stack and shows
    // account details here; any other value fetches subscriptions, whose reply arrives in
    // getAllSubscriptions.
    Intent intent = navigator.getStackIntent().peek();
    Bundle extras = intent.getExtras();
    String showPremium = extras.getString("showPremium");
        mPrefManager.saveRefreshPager(true);
    if (showPremium.equals("account_page")){
      clearBackStack();
      replaceChildFragment(R.id.account_parent_fragment, new AccountDetailsFragment());
    } else {
      mSubscriptionPresenter.getAllSubscriptions();
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }


  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    Log.d("--character----", s + "");


    // The limit is 10 characters for bare digits and 14 when the text starts with +; non-numeric
    // text gets 50. For example "98765" gets 10, "+919876" gets 14 and "a@b" gets 50.
    String string = s.toString();
    if (string.startsWith("+")) {
      string = string.substring(1);
    }
    int maxlenth = 10;

    if (s.toString().startsWith("+")) {
      maxlenth = 14;
    }
    // count is the number of characters just inserted, not the field length, so pasting more
    // digits than the limit in one change falls back to 50.
    if (isNumeric(string) && count <= maxlenth) {
      InputFilter lengthFilter = new InputFilter.LengthFilter(maxlenth);
      // Filters are replaced on every change, so the limit follows the current content.
      etMailOrPhone.setFilters(new InputFilter[] { lengthFilter });
    } else {
      InputFilter lengthFilter = new InputFilter.LengthFilter(50);
      etMailOrPhone.setFilters(new InputFilter[] { lengthFilter });
    }

    // Stores the raw text only; getEmailOrPhoneNumber keeps the last stripped value until
    // removeCountryCode runs again.
    setEmailOrPhoneNumber(s.toString());
  }

  @Override public void afterTextChanged(Editable s) {

  }

  /**
   * Rewrites the field, not the button. A value the app util accepts as a phone is shown as a grey
   * +91 followed by the number in white, with a 14-character limit; anything else is shown in
   * white. Nothing happens while the raw value is empty or null. Because setText fires the text
   * watcher, onTextChanged runs again on the rewritten text and updates the raw value and the
   * filter.
   */
  private void setButtonState() {
    if (!TextUtils.isEmpty(getEditextValue())) {
      String emailPhone = getEditextValue();

        removeCountryCode(emailPhone);
        if (mAppUtil.isValidPhoneNumber(emailOrPhoneNumber)) {
          String countryCode = "+91";
          String phoneNumber = "<font color='grey'>" + countryCode + " " + "</font>" + " " +
              "<font color='white'>" + emailOrPhoneNumber + "</font>";
          InputFilter lengthFilter = new InputFilter.LengthFilter(14);
          etMailOrPhone.setFilters(new InputFilter[] { lengthFilter });
          etMailOrPhone.setText(Html.fromHtml(phoneNumber), TextView.BufferType.SPANNABLE);
      } else {
          // The email branch replaces the stripped value with the raw, untrimmed text.
          emailOrPhoneNumber = getEditextValue();
          String email = "<font color='white'>" + emailOrPhoneNumber + "</font>";
          etMailOrPhone.setText(Html.fromHtml(email), TextView.BufferType.SPANNABLE);
      }

    }
  }
  /**
   * Formats like setButtonState, but the phone check and the displayed number use the argument and
   * no length filter is set; removeCountryCode still updates emailOrPhoneNumber as a side effect.
   */
  private void setEditNumberState(String phonenumber) {
    if (!TextUtils.isEmpty(getEditextValue())) {
      String emailPhone = getEditextValue();

        removeCountryCode(emailPhone);
        if (mAppUtil.isValidPhoneNumber(phonenumber)) {
          String countryCode = "+91";
          String phoneNumber = "<font color='grey'>" + countryCode + " " + "</font>" + " " +
              "<font color='white'>" + phonenumber + "</font>";
          etMailOrPhone.setText(Html.fromHtml(phoneNumber), TextView.BufferType.SPANNABLE);
      } else {
        String email = "<font color='white'>" + getEditextValue() + "</font>";
          etMailOrPhone.setText(Html.fromHtml(email), TextView.BufferType.SPANNABLE);
      }

    }
  }

  /**
   * Next and previous IME actions both reformat the field, hide the keyboard and return true to
   * consume the action; any other action returns false and gets the default handling.
   */
  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      setButtonState();
      InputMethodManager imm =
          (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      return true;
    } else if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
      setButtonState();
      InputMethodManager imm =
          (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      return true;
    }
    return false;
  }

  /**
   * Moves focus from the field to the enabled button; hideContinue disables the button and returns
   * focus to the field.
   */
  @Override public void showContinue() {
    btnContinue.setEnabled(true);
    btnContinue.setFocusable(true);
    btnContinue.requestFocus();
    etMailOrPhone.clearFocus();
    btnContinue.setClickable(true);
  }
  @Override public void hideContinue() {
    btnContinue.setEnabled(false);
    btnContinue.setFocusable(false);
    btnContinue.clearFocus();
    etMailOrPhone.requestFocus();
    btnContinue.setClickable(false);
  }
  public String getEmailOrPhoneNumber() {
    return emailOrPhoneNumber;
  }

  public String getEditextValue() {
    return emailOrPhoneNumberFromEditText;
  }

  public void setEmailOrPhoneNumber(String emailOrPhoneNumber) {
    this.emailOrPhoneNumberFromEditText = emailOrPhoneNumber;
  }

  // Strips a leading +91 country code and stores the result in emailOrPhoneNumber
  private void removeCountryCode(String emailPhone) {
    // replace removes every "+91" in the text, not only the leading one, and trims afterwards,
    // e.g. " +91 98765 " becomes "98765". The argument must be non-null.
    if (emailPhone.trim().startsWith("+91"))
        this.emailOrPhoneNumber = emailPhone.replace("+91", "").trim();
    else
        this.emailOrPhoneNumber = emailPhone.trim();
  }
  private void verifySocialLogin() {
    // Searches with the trimmed field text as typed, including any +91 prefix.
    String etNumber = etMailOrPhone.getText().toString().trim();
    mAccountPresenter.searchAccountExists(etNumber);
  }


  @Override public void getPaymentModesList(GetPaymentModesResponse paymentModesResponse) {

  }

  @Override public void applyCoupon(GetPaymentModesResponse paymentModesResponse) {

  }

  @Override public void placeOrder(long aLong, String planName, long l, boolean hasAutoRenew,
      String str, String paymentMode) {

  }

  @Override public void getAllSubscriptions(GetAllSubscriptionsResponse subscriptionsResponse) {
    // Decides from the stored premium flag and the showPremium extra. A premium user, or a rent_on
    // or premium_on request, notifies the static premium listener when one is set and closes the
    // activity. Any other request opens the premium screen with the same showPremium value and
    // finishes this activity.
    if (mPrefManager.isPremium()) {
        if (AccountActivity.lOnPremiumUpdateListener != null) {
            AccountActivity.lOnPremiumUpdateListener.onUpdatePremium(mPrefManager.isPremium());
        }
        getActivity().finish();
    } else {
      // Relies on the same showPremium extra as showAccountDetails.
      Intent intent = navigator.getStackIntent().peek();
      Bundle extras = intent.getExtras();
      String showPremium = extras.getString("showPremium");
        if (showPremium.equals("rent_on") || showPremium.equals("premium_on")) {
            if (AccountActivity.lOnPremiumUpdateListener != null) {
                AccountActivity.lOnPremiumUpdateListener.onUpdatePremium(mPrefManager.isPremium());
            }
            getActivity().finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("showPremium", showPremium);
            navigator.showPremiumActivity(getActivity(), bundle);
            getActivity().finish();
        }
    }
  }

  @Override public void getActiveSubscriptions(
      GetActiveSubscriptionsResponse activeSubscriptionsResponse) {

  }

  @Override public void isSubscriptionRemoved(String isRemovedModel) {

  }

  @Override public void getAllProducts(GetAllSubscriptionProducts getAllSubscriptionProducts) {

  }

  @Override public void isSubscribed(IsSubscribedResponse isSubscribedResponse) {

  }

  @Override public void getPackagesForAssets(GetPackageForAssets getPackageForAssets) {

  }
}
