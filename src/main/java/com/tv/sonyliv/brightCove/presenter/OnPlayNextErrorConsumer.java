/*
 * Forwards a failure of the next-episode request to the static
 * BrightCovepresenterImpl.onPlayNextError, and the private constructor makes the stateless
 * INSTANCE the only object.
 */
package com.tv.sonyliv.brightCove.presenter;

import io.reactivex.functions.Consumer;

public final class OnPlayNextErrorConsumer implements Consumer {
    public static final OnPlayNextErrorConsumer INSTANCE =
            new OnPlayNextErrorConsumer();

    private OnPlayNextErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        BrightCovepresenterImpl.onPlayNextError((Throwable) throwable);
    }
}
