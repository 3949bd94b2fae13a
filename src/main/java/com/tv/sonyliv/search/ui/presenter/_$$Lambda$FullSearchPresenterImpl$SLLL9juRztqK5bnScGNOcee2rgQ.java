/*
 * Stateless RxJava Function4 shared through INSTANCE; this is the shape zip takes to combine four
 * sources. apply casts all four values to FullSearchResponse and returns whatever
 * FullSearchPresenterImpl._lambda$instantSearch$4 builds from them. A value of any other type
 * throws ClassCastException.
 */
package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.search.ui.model.FullSearchResponse;

import io.reactivex.functions.Function4;

public final class _$$Lambda$FullSearchPresenterImpl$SLLL9juRztqK5bnScGNOcee2rgQ implements Function4 {
    public static final _$$Lambda$FullSearchPresenterImpl$SLLL9juRztqK5bnScGNOcee2rgQ INSTANCE = new _$$Lambda$FullSearchPresenterImpl$SLLL9juRztqK5bnScGNOcee2rgQ();

    private _$$Lambda$FullSearchPresenterImpl$SLLL9juRztqK5bnScGNOcee2rgQ() {
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws Exception {
        return FullSearchPresenterImpl._lambda$instantSearch$4((FullSearchResponse) obj, (FullSearchResponse) obj2, (FullSearchResponse) obj3, (FullSearchResponse) obj4);
    }
}
