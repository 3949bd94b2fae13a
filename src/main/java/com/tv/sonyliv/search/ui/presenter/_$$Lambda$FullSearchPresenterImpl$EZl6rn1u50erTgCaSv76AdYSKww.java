/*
 * Stateless Consumer shared through INSTANCE. accept casts the value to Throwable and hands it to
 * FullSearchPresenterImpl._lambda$getTrendings$3, so any other input type throws
 * ClassCastException.
 */
package com.tv.sonyliv.search.ui.presenter;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$FullSearchPresenterImpl$EZl6rn1u50erTgCaSv76AdYSKww implements Consumer {
    public static final _$$Lambda$FullSearchPresenterImpl$EZl6rn1u50erTgCaSv76AdYSKww INSTANCE = new _$$Lambda$FullSearchPresenterImpl$EZl6rn1u50erTgCaSv76AdYSKww();

    private _$$Lambda$FullSearchPresenterImpl$EZl6rn1u50erTgCaSv76AdYSKww() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FullSearchPresenterImpl._lambda$getTrendings$3((Throwable) obj);
    }
}
