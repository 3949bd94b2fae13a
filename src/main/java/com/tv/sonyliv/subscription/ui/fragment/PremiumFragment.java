/*
 * Shows the purchasable products as one leanback row and starts an in-app billing purchase for the
 * one the user picks. onActivityCreated attaches this fragment as the presenter's view, requests
 * all products, builds a rows fragment with an empty adapter and wires its listeners. When the
 * presenter answers through getAllProducts, setPaymentBanner appends a row of product cards, and a
 * click stores the product and swaps in PremiumMembershipFragment. The billing path runs
 * setupGoogleInApp, then the inventory listener, which builds developerPayload from the stored
 * product and launches the purchase flow. The purchase listener checks that payload before calling
 * placeOrder, so product must already be set when the inventory query finishes.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.home.view.CustomFeaturedHeader;
import com.tv.sonyliv.subscription.inAppPurchage.IabHelper;
import com.tv.sonyliv.subscription.inAppPurchage.IabResult;
import com.tv.sonyliv.subscription.inAppPurchage.Inventory;
import com.tv.sonyliv.subscription.inAppPurchage.Purchase;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.ProductsResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.PremiumPresenter;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc use to get All products and buy pakages and bind with google play
 */

public class PremiumFragment extends BaseFragment implements SubscriptionView, PremiumActivity.onBackPressed {

    /**
     * Hidden by setPaymentBanner, and only when a non-empty product list arrives; otherwise it
     * stays visible.
     */
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    /**
     * Its text watcher below has empty callbacks, so typing here triggers nothing.
     */
    @BindView(R.id.editApplyCpupon)
    EditText mEditApplyCpupon;

    /**
     * Set by the members injector; it is package-private so that injector can write it directly,
     * and it must be attached to this view before any request so its callbacks land here.
     */
    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;
    /**
     * Product last clicked in the row; the inventory and purchase listeners read its SKU, coupon
     * and price from here.
     */
    private ProductsResponse product;
    /**
     * Either the fragment already at R.id.browse_grid_dock or a new one placed into
     * R.id.container_layout by setupFragment.
     */
    private CustomRowsFragment mRowsFragment;

    private ClassPresenterSelector mPresenterSelector;

    /**
     * Top-level row adapter created in setupFragment; every non-empty product list appends one
     * more ListRow to it.
     */
    private ArrayObjectAdapter mAdapter;


    static final String TAG = "In App Google";
    private IabHelper mHelper;
    /**
     * Request code passed to launchPurchaseFlow; onActivityResult only logs when it sees it.
     */
    static final int RC_REQUEST = 10001;
    /**
     * Same value as Activity.RESULT_OK; it is one of the result codes that close the activity for
     * request 2005.
     */
    public static final int RESULT_OK = -1;


    @Override
    protected int getContentView() {
        return R.layout.activity_premium;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for back presses only when hosted by PremiumActivity, so onBackPress is never
        // wired under any other host.
        if (getActivity() instanceof PremiumActivity) ((PremiumActivity) getActivity()).setOnBackPressed(this);
    }

    @Override
    public void onShowProgress() {
    }

    @Override
    public void onHideProgress() {
    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts AllProductList) {
        // Presenter callback; the product list goes straight into a new row.
        setPaymentBanner(AllProductList.getProductsResponseMessage());
    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse getActiveSubscriptions) {

    }

    @Override
    public void isSubscribed(IsSubscribedResponse isSubscribedResponse) {

    }

    @Override
    public void isSubscriptionRemoved(String responseStatus) {

    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse getAllSubscriptionsResponse) {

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
    public void placeOrder(long totalAmount, String couponCode, long couponAmount, boolean iSNew, String skuId, String skuType) {

    }

    @Override
    public void showAlert(String msg) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the request so the presenter has somewhere to deliver
        // getAllProducts.
        this.mSubscriptionPresenter.onAttachView(PremiumFragment.this);
        mSubscriptionPresenter.getAllProducts();
        setupFragment();

        // Needs mRowsFragment, so it must follow setupFragment.
        setEventListener();
        mEditApplyCpupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Does nothing on a null or empty list. Otherwise it wraps every product in a PremiumPresenter
     * card inside one ListRow with header id 0 and a blank title; for example three products give
     * one row of three cards. Each call adds another row rather than replacing the old one.
     */
    private void setPaymentBanner(List<ProductsResponse> productsResponseMessage) {
        if (productsResponseMessage != null && !productsResponseMessage.isEmpty()) {
            final CustomFeaturedHeader header;
            header = new CustomFeaturedHeader(0L, " ", R.layout.text_layout);

            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new PremiumPresenter());
            for (int i = 0; i < productsResponseMessage.size(); i++) {
                adapter.add(productsResponseMessage.get(i));
            }
            mAdapter.add(new ListRow(header, adapter));

            showProgress(View.GONE);
        }

    }

    private void showProgress(int visibility) {
        mProgressbar.setVisibility(visibility);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The purchase request code is only logged here; the helper branch below still gets the
        // result.
        if (requestCode == RC_REQUEST) {
            Log.v("requestCode===", RC_REQUEST + "\ndata==" + data);

        }
        // For request 2005 with any of the listed result codes, the code is handed back to the
        // host activity, which is then closed.
        if (requestCode == 2005 && (resultCode == 2008 || resultCode == RESULT_OK || resultCode == 2010
                || resultCode == 2011 || resultCode == 2019 || resultCode == 2006)) {

            getActivity().setResult(resultCode);
            getActivity().finish();

        } else if (mHelper == null || mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // Pass on the activity result to the helper for handling

            if (mHelper == null) return;

            // Reached only when mHelper exists and handleActivityResult reported that it handled
            // the result.
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }


    @Override
    public void onBackPress() {
        // The static back listener is told first, then the activity closes;
        // PremiumMembershipFragment's OK button does the same.
        if (PremiumActivity.lOnBackListener != null)
            PremiumActivity.lOnBackListener.onBackClick();
        getActivity().finish();
    }

    /**
     * Ignores null and non-product items; a product click saves the item in product and replaces
     * the child at R.id.account_parent_fragment with PremiumMembershipFragment.
     */
    private final class ItemViewClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {


            if (item != null) {
                if (item instanceof ProductsResponse) {

                    product = (ProductsResponse) item;
                    replaceChildFragment(R.id.account_parent_fragment, new PremiumMembershipFragment());

                }

            }


        }
    }

    /**
     * Selection changes are received but ignored.
     */
    private class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {


        }
    }

    /**
     * Reuses an existing rows fragment if one is found, else creates one and commits it; in both
     * cases a fresh adapter replaces whatever it showed before.
     */
    private void setupFragment() {
        mRowsFragment = (CustomRowsFragment) getFragmentManager()
                .findFragmentById(R.id.browse_grid_dock);
        if (mRowsFragment == null) {

            mRowsFragment = new CustomRowsFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.container_layout, mRowsFragment).commit();
        }

        mPresenterSelector = new ClassPresenterSelector();
        ListRowPresenter listRowpresenter = new ListRowPresenter(4);
        // Rows are drawn without shadows.
        listRowpresenter.setShadowEnabled(false);
        mPresenterSelector.addClassPresenter(ListRow.class, listRowpresenter);

        mAdapter = new ArrayObjectAdapter(mPresenterSelector);

        // The adapter is attached empty; rows appear when setPaymentBanner adds them.
        mRowsFragment.setAdapter(mAdapter);
    }


    /**
     * Both listeners go on the rows fragment, so this must run after setupFragment has assigned
     * mRowsFragment.
     */
    public void setEventListener() {
        mRowsFragment.setOnItemViewClickedListener(new ItemViewClickListener());
        mRowsFragment.setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    /**
     * Creates the billing helper, enables its debug logging and starts setup asynchronously. On
     * failed setup it shows a toast and stops; on success it queries the inventory with
     * mGotInventoryListener, which continues straight into the purchase.
     */
    private void setupGoogleInApp() {


        // Create the helper, passing it our context and the public key to verify signatures with
        Log.d(TAG, "Creating IAB helper.");
        mHelper = new IabHelper(getActivity(), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtct+ibbMCCuFCmJ5dSXfEUP1kA7kJzXW+VluGum4JgL+u78CHDkzb0WP6cXrb3Fv3hqzKFpyVIvpjmEUdGDeCgbAunX4MCEVXKMCKmt/OxfGy+x+3Q4UH83m3wG7ckGJPEcGYSV1Frm0ZD8BPqGBMrvwOW7b8TpHokunzKBTnYsWjAdKzKXmTReZo/BXUNAOPDdObM6W7w9GURKfLoMirBdv7GY5rtk8vXdFg76iSC9hCl/jViMQlImMZ+PWGP03Dfm+AXTj/k2wHhbG3n5kzJMtj2vTBosLYJf2A9uxNzL2M4heDeAlIUX1L0cC+6zptvPmDocRea0UFUJaY9h6twIDAQAB");

        // enable debug logging (for a production application, you should set this to false).
        mHelper.enableDebugLogging(true);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        Log.d(TAG, "Starting setup.");
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Setup finished.");

                // On a failed setup, mHelper stays assigned but no inventory query or purchase is
                // started.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Toast.makeText(getActivity(), Constants.GOOGLE_IN_APP_SETTING_ERROR, Toast.LENGTH_LONG).show();

                    return;
                }

                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.d(TAG, "Setup successful. Querying inventory." + result.getResponse());
                // Any exception from the query is printed and swallowed, so no purchase flow
                // begins.
                try {
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // The inventory contents are not read; a successful query goes directly to buying the
        // stored product. Failures show the settings error toast and stop.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                Log.d(TAG, "Query inventory Failure.");
                Toast.makeText(getActivity(), Constants.GOOGLE_IN_APP_SETTING_ERROR, Toast.LENGTH_LONG).show();
                return;
            }
            Log.d(TAG, "Query inventory was successful." + result.getResponse());


            Log.d(TAG, "Initial inventory query finished; enabling main UI.");


            Log.d(TAG, "mGotInventoryListener==getSkuORQuickCode==" + product.getSkuORQuickCode());

            Log.d(TAG, "mGotInventoryListener==getServiceType==Package");
            // Payload is the SKU plus "_Package"; for SKU "abc" it is "abc_Package", and
            // verifyDeveloperPayload later compares against this value.
            developerPayload = product.getSkuORQuickCode() + "_Package";

            try {
                Log.d(TAG, "mGotInventoryListener=try=developerPayload==" + developerPayload);
                // The helper later reports the outcome to mPurchaseFinishedListener; exceptions
                // here are printed and the flow does not start.
                mHelper.launchPurchaseFlow(getActivity(), product.getSkuORQuickCode(), RC_REQUEST,
                        mPurchaseFinishedListener, developerPayload);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Verifies the developer payload of a purchase.
     */
    boolean verifyDeveloperPayload(Purchase p) {
        // Case-insensitive match against the payload set by the inventory listener, so
        // "ABC_PACKAGE" still matches "abc_Package".
        if (p.getDeveloperPayload().equalsIgnoreCase(developerPayload)) {
            return true;
        }
        return false;
    }

    /**
     * Empty until the inventory listener sets it for the current product.
     */
    private String developerPayload = "";
    /**
     * Checked before placeOrder; an order is sent only while this is false.
     */
    private boolean isPlaceOrderCalled = false;

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // Quits if the helper is gone, shows a toast for failures and payload mismatches, and
        // places the order only for the expected SKU.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isFailure()) {
                // A user cancel ends silently; any other failure shows its numeric response code.
                if (result.getResponse() != Constants.GOOGLE_IN_APP_USER_CANCELLED) {
                    Toast.makeText(getActivity(), String.valueOf(result.getResponse()), Toast.LENGTH_LONG).show();
                }
                return;
            }

            if (!verifyDeveloperPayload(purchase)) {
                Toast.makeText(getActivity(), String.valueOf(result.getResponse()), Toast.LENGTH_LONG).show();
                return;
            }
            Log.d(TAG, "Purchase successful.");


            // The order goes out only when the purchased SKU equals the stored product's SKU.
            if (purchase.getSku().equals(product.getSkuORQuickCode())) {
                Log.d(TAG, "Purchase is gas. Starting gas consumption.");
                if (!isPlaceOrderCalled) {
                    // The coupon amount and retail price strings are parsed with Long.parseLong,
                    // so a non-numeric value throws NumberFormatException here.
                    mSubscriptionPresenter.placeOrder(Long.parseLong(product.getCouponAmount()), product.getCouponCode(), Long.parseLong(product.getRetailPrice()), true, product.getSkuORQuickCode(), "Package");
                }
            }
        }
    };

}
