/*
 * Sends an XDR fetch error to the static BrightCovepresenterImpl.onXdrError through one stateless
 * shared INSTANCE.
 */
package com.tv.sonyliv.brightCove.presenter;

import io.reactivex.functions.Consumer;

public final class GetXdrErrorConsumer implements Consumer {
    public static final GetXdrErrorConsumer INSTANCE = new GetXdrErrorConsumer();

    private GetXdrErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        BrightCovepresenterImpl.onXdrError((Throwable) throwable);
    }
}
