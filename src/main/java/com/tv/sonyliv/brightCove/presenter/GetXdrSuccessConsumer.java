/*
 * Passes a fetched XdrResponse, together with the presenter given at construction, to
 * BrightCovepresenterImpl.onXdrLoaded, so each object is bound to a single presenter.
 */
package com.tv.sonyliv.brightCove.presenter;

import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.functions.Consumer;

public final class GetXdrSuccessConsumer implements Consumer {
    private final BrightCovepresenterImpl presenter;

    public GetXdrSuccessConsumer(BrightCovepresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // Casting from the raw Object throws ClassCastException if the emitted value is not an
        // XdrResponse.
        BrightCovepresenterImpl.onXdrLoaded(this.presenter, (XdrResponse) response);
    }
}
