package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.search.ui.model.FullSearchResponse;

import io.reactivex.functions.Consumer;

/**
 * Consumer holding the presenter and a String, which are passed with the FullSearchResponse to
 * _lambda$getRecommendations$0.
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
        FullSearchPresenterImpl._lambda$getRecommendations$0(this.f$0, this.f$1, (FullSearchResponse) obj);
    }
}
