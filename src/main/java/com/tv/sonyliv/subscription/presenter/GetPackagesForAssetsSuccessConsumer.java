/*
 * RxJava success callback that casts the result to GetPackageForAssets and passes it, with the
 * presenter captured at construction, to a static handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.subscription.model.GetPackageForAssets;

import io.reactivex.functions.Consumer;

public final class GetPackagesForAssetsSuccessConsumer implements Consumer {
    private final SubscriptionPresenterImpl presenter;

    public GetPackagesForAssetsSuccessConsumer(SubscriptionPresenterImpl subscriptionPresenterImpl) {
        this.presenter = subscriptionPresenterImpl;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException.
        SubscriptionPresenterImpl.onGetPackagesForAssetsSuccess(this.presenter, (GetPackageForAssets) response);
    }
}
