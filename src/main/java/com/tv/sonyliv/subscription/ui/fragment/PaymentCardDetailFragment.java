/*
 * Shows the payment page: once the activity exists, it finds the web view in the fragment's view,
 * enables JavaScript and loads the url passed in the arguments.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.webkit.WebView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;

/**
 * Payment page of the chosen payment mode: a web view of the mode's url (argument "url").
 */
public class PaymentCardDetailFragment extends BaseFragment {

    @Override
    protected int getContentView() {
        return R.layout.fragment_payment_card_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebView webView = getView().findViewById(R.id.webview);
        // JavaScript is switched on before the load so that scripts run from the very first page.
        webView.getSettings().setJavaScriptEnabled(true);
        // The fragment must be created with arguments; without them getArguments returns null and
        // this line throws.
        webView.loadUrl(getArguments().getString("url"));
    }
}
