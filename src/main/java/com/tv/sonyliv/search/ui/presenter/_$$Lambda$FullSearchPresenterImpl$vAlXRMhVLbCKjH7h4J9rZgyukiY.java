/*
 * Stateless Consumer shared through INSTANCE. accept casts the value to Throwable and passes it to
 * FullSearchPresenterImpl._lambda$instantSearch$6; any non-Throwable input throws
 * ClassCastException.
 */
package com.tv.sonyliv.search.ui.presenter;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$FullSearchPresenterImpl$vAlXRMhVLbCKjH7h4J9rZgyukiY implements Consumer {
    public static final _$$Lambda$FullSearchPresenterImpl$vAlXRMhVLbCKjH7h4J9rZgyukiY INSTANCE = new _$$Lambda$FullSearchPresenterImpl$vAlXRMhVLbCKjH7h4J9rZgyukiY();

    private _$$Lambda$FullSearchPresenterImpl$vAlXRMhVLbCKjH7h4J9rZgyukiY() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FullSearchPresenterImpl._lambda$instantSearch$6((Throwable) obj);
    }
}
