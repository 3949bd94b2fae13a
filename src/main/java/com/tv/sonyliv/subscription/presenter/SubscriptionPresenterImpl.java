/*
 * Runs each subscription request from the interactor on the io scheduler, delivers the result to
 * the attached view on the main thread, and adds every subscription to the injected
 * CompositeDisposable. getAllSubscriptions also derives stored state from its response:
 * isSubscribe writes the premium flag and expiry to PrefManager, then setTvod writes the list of
 * rented asset ids. Every error handler either logs the message or does nothing, so failures never
 * reach the view.
 */
package com.tv.sonyliv.subscription.presenter;

import android.util.Log;

import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractor;
import com.tv.sonyliv.subscription.model.ActiveSubscriptionsItem;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.IsSubscribedRequest;
import com.tv.sonyliv.subscription.model.RemoveSubscriptionRequest;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubscriptionPresenterImpl<V extends SubscriptionView> extends BasePresenter<V> implements SubscriptionPresenter<V> {

    private SubscriptionIntractor mInteractor;
    /**
     * Every request adds its Disposable here; this class never clears or disposes it, so its owner
     * decides when in-flight requests stop.
     */
    private CompositeDisposable mCompositeDisposable;
    private PrefManager mPrefManager;
    /**
     * Package-private, so the generated factory in this package calls it with the injected
     * instances.
     */
    @Inject
    SubscriptionPresenterImpl(CompositeDisposable compositeDisposable, SubscriptionIntractor intractor, PrefManager prefManager) {
        mInteractor = intractor;
        mCompositeDisposable = compositeDisposable;
        mPrefManager = prefManager;
    }

    @Override
    public void applyCoupon(String coupon, int quantity, String productId) {
        Log.d("--Nisha----", "--applyCouponOmpl---");
        mCompositeDisposable.add(mInteractor.applyCoupon(coupon, quantity, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        apply -> {
                            getView().applyCoupon(apply);
                        },
                        error -> {
                            // error.getMessage() can be null, and Log.e rejects a null message.
                            Log.e("error_applyCoupon", String.valueOf(error.getMessage()));
                        }));
    }

    @Override
    public void getActiveSubscriptions() {

        // Errors are ignored, so on failure the view gets no callback at all.
        mCompositeDisposable.add(mInteractor.getActiveSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        activeSubs -> {

                            getView().getActiveSubscriptions(activeSubs);
                        },
                        error -> {
                        }));

    }

    @Override
    public void getAllProducts() {
        // As with active subscriptions, a failed request leaves the view without a callback.
        mCompositeDisposable.add(mInteractor.getAllSubscriptionProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        allProducts -> {

                            getView().getAllProducts(allProducts);
                        },
                        error -> {
                        }));
    }

    @Override
    public void getAllSubscriptions() {

        // onHideProgress is called only in the success branch, so a failed request leaves the
        // progress indicator shown.
        getView().onShowProgress();
        mCompositeDisposable.add(mInteractor.getAllSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        activeSub -> {
                            // The premium state is saved before the view is notified, and the
                            // rented list after it. A view that reads PrefManager inside
                            // getAllSubscriptions therefore sees the new premium flag but the
                            // previous rented list. The boolean that isSubscribe returns is
                            // discarded.
                            isSubscribe(activeSub);
                            getView().getAllSubscriptions(activeSub);
                            getView().onHideProgress();
                            setTvod(activeSub);
                        },

                        error -> {
                            Log.e("error", String.valueOf(error.getMessage()));
                        }));

    }

    @Override
    public void getPackagesForAssets(String assetID) {
        mCompositeDisposable.add(mInteractor.getPackagesForAssets(assetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        packages -> {
                            getView().getPackagesForAssets(packages);
                        },
                        error -> {
                            Log.e("error_PackagesForAssets", String.valueOf(error.getMessage()));
                        }));
    }

    @Override
    public void getPaymentModesList(String product_id, String planFor) {
        Log.d("--Nisha----", "--SubscriptionPresenterImpl---");
        mCompositeDisposable.add(mInteractor.getAllPaymentModes(product_id, planFor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payList -> {
                            getView().getPaymentModesList(payList);
                        },
                        error -> {
                            Log.e("error_PaymentModesList", String.valueOf(error.getMessage()));
                        }));
    }

    @Override
    public void isSubscribed(String assetId, String assetType, String parentId) {
        // Parameters map by position: the first becomes the show name, the second the type and the
        // third the id. The interface names them cms_id, content_type and assetId, so the caller's
        // argument order decides the mapping.
        IsSubscribedRequest isSubscribedRequest = new IsSubscribedRequest();
        isSubscribedRequest.setChannelPartnerID(mPrefManager.getChannelPartnerId());
        isSubscribedRequest.setIscontent(true);
        isSubscribedRequest.setShowName(assetId);
        isSubscribedRequest.setId(parentId);
        isSubscribedRequest.setType(assetType);
        mCompositeDisposable.add(mInteractor.isChannelSubcribed(isSubscribedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isSubscribed -> {
                            getView().isSubscribed(isSubscribed);
                        },

                        error -> {

                        }));
    }


    @Override
    public void isSubscriptionRemoved(String content_id, String content_type, String comment) {
        RemoveSubscriptionRequest removeSubscriptionRequest = new RemoveSubscriptionRequest();
        removeSubscriptionRequest.setChannelPartnerID(mPrefManager.getChannelPartnerId());
        removeSubscriptionRequest.setServiceID(content_id);
        removeSubscriptionRequest.setServiceType(content_type);
        removeSubscriptionRequest.setReason(comment);

        mCompositeDisposable.add(mInteractor.removeSubscription(removeSubscriptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        id -> {
                            // The response value is ignored, and the view always receives an empty
                            // string on success.
                            getView().isSubscriptionRemoved("");
                        },
                        error -> {
                        }));
    }

    @Override
    public void placeOrder(long amount, String couponCode, long productId, boolean isCoupon, String paymentMode, String lob) {
        Log.d("--Nisha----", "--placeOrderImpl---");
        mCompositeDisposable.add(mInteractor.placeOrder(amount, couponCode, productId, isCoupon, paymentMode, lob)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        id -> {
                            // The view receives the caller's own arguments back, not the response,
                            // and only after the order call succeeds.
                            getView().placeOrder(amount, couponCode, productId, isCoupon, paymentMode, lob);
                        },
                        error -> {
                            Log.e("error_placeOrder", String.valueOf(error.getMessage()));
                        }));
    }


    /**
     * Checks whether the user has an active SVOD subscription and stores the premium state.
     */
    private boolean isSubscribe(GetAllSubscriptionsResponse allSubscriptions) {

        // With no active subscriptions, the premium flag is cleared and the expiry reset to 0.
        if (allSubscriptions.getActiveSubscriptions() == null || allSubscriptions.getActiveSubscriptions().size() == 0) {
            mPrefManager.savePremium(false);
            mPrefManager.savePremiumExpired(0);
            return false;
        } else {
            // The first SVOD item whose status is Active or Final Bill sets premium and returns.
            // Each item checked before it writes false/0. For example, [TVOD Active, SVOD Final
            // Bill] writes false/0, then true, and returns true. With no match the last write
            // leaves false/0.
            for (ActiveSubscriptionsItem activeSubs : allSubscriptions.getActiveSubscriptions()) {
                if (activeSubs.getSubscriptionType().equals("SVOD") && (activeSubs.getStatus().equals("Active") || activeSubs.getStatus().equals("Final Bill"))) {
                    mPrefManager.savePremium(true);
                    // The expiry is overwritten only when validityTill is non-empty; otherwise the
                    // value written by an earlier item or an earlier call stays. Long.parseLong
                    // throws on non-numeric text.
                    if (activeSubs.getValidityTill() != null && !activeSubs.getValidityTill().isEmpty()) {
                        mPrefManager.savePremiumExpired(Long.parseLong(activeSubs.getValidityTill()));
                    }
                    return true;
                } else {
                    mPrefManager.savePremium(false);
                    mPrefManager.savePremiumExpired(0);
                }
            }
            return false;
        }

    }

    /**
     * Stores the asset ids of the user's active TVOD rentals.
     */
    private void setTvod(GetAllSubscriptionsResponse allSubscriptions) {

        // An empty or null list leaves the stored rented list untouched.
        if (allSubscriptions.getActiveSubscriptions() == null || allSubscriptions.getActiveSubscriptions().size() == 0) {
        } else {
            // A fresh list replaces the stored one. If the active list has no matching TVOD items,
            // an empty list is saved and earlier rentals are cleared.
            List<String> rentedVideosList = new ArrayList<>();
            for (ActiveSubscriptionsItem activeSubs : allSubscriptions.getActiveSubscriptions()) {
                if (activeSubs.getSubscriptionType().equals("TVOD") && (activeSubs.getStatus().equals("Active") || activeSubs.getStatus().equals("Final Bill"))) {
                    // Only the first asset id of each rental is recorded; a rental with a null
                    // asset list is skipped.
                    if (activeSubs.getAssets() != null)
                        rentedVideosList.add(activeSubs.getAssets().get(0).getAssetId());
                }
            }
            Log.d("--nisha ==", "rentedVideosList=" + rentedVideosList.toString());
            mPrefManager.saveRentedVideo(rentedVideosList);
        }

    }


}
