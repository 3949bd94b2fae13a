/*
 * Forwards each error an RxJava stream emits to a static HomePresenterImpl handler, together with
 * the presenter captured at construction, so the handler receives the presenter the failure
 * belongs to.
 */
package com.tv.sonyliv.home.presenter;

import io.reactivex.functions.Consumer;

/* Hands an asset list loading failure to the presenter. */
public final class AssetListErrorConsumer implements Consumer {
    private final HomePresenterImpl presenter;

    public AssetListErrorConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }

    @Override
    public final void accept(Object o) throws Exception {
        HomePresenterImpl._lambda$getAssetList$1(presenter, (Throwable) o);
    }
}
