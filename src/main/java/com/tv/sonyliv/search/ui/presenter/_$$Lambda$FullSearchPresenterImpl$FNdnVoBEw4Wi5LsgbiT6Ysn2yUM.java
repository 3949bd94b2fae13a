package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.search.ui.model.FullSearchResponse;
import com.tv.sonyliv.search.ui.view.FullSearchView;

import io.reactivex.functions.Consumer;

/**
 * Consumer holding the presenter and a String, which are passed with the FullSearchResponse to
 * the view's getInstantRecommendations.
 */
public final class _$$Lambda$FullSearchPresenterImpl$FNdnVoBEw4Wi5LsgbiT6Ysn2yUM implements Consumer {
    private final FullSearchPresenterImpl f$0;
    private final String f$1;

    public _$$Lambda$FullSearchPresenterImpl$FNdnVoBEw4Wi5LsgbiT6Ysn2yUM(FullSearchPresenterImpl fullSearchPresenterImpl, String str) {
        this.f$0 = fullSearchPresenterImpl;
        this.f$1 = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((FullSearchView) this.f$0.getView()).getInstantRecommendations(this.f$1, (FullSearchResponse) obj);
    }
}
