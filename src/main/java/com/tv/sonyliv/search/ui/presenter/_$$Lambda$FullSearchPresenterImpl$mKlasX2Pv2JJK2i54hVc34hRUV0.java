/*
 * Consumer bound to one FullSearchPresenterImpl at construction. Each GetSearchList it accepts is
 * passed, together with that presenter, to the static
 * FullSearchPresenterImpl._lambda$instantSearch$5, so it needs one instance per presenter rather
 * than a shared singleton.
 */
package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.search.ui.model.GetSearchList;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$FullSearchPresenterImpl$mKlasX2Pv2JJK2i54hVc34hRUV0 implements Consumer {
    private final FullSearchPresenterImpl f$0;

    public _$$Lambda$FullSearchPresenterImpl$mKlasX2Pv2JJK2i54hVc34hRUV0(FullSearchPresenterImpl fullSearchPresenterImpl) {
        this.f$0 = fullSearchPresenterImpl;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FullSearchPresenterImpl._lambda$instantSearch$5(this.f$0, (GetSearchList) obj);
    }
}
