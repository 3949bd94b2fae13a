/*
 * Forwards each list an RxJava stream emits to a static HomePresenterImpl handler, together with
 * the presenter captured at construction; a non-List item throws ClassCastException at the cast.
 */
package com.tv.sonyliv.home.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/* Hands a loaded asset list to the presenter. */
public final class AssetListConsumer implements Consumer {
    private final HomePresenterImpl presenter;

    public AssetListConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }

    @Override
    public final void accept(Object o) throws Exception {
        HomePresenterImpl._lambda$getAssetList$0(presenter, (List) o);
    }
}
