package com.tv.sonyliv.search.ui.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer that passes the bound presenter and a raw List to getTrendingsSuccess.
 */
public final class _$$Lambda$FullSearchPresenterImpl$tR9CPQtxMSQkzNafQ4LaocywOdc implements Consumer {
    private final FullSearchPresenterImpl f$0;

    public _$$Lambda$FullSearchPresenterImpl$tR9CPQtxMSQkzNafQ4LaocywOdc(FullSearchPresenterImpl fullSearchPresenterImpl) {
        this.f$0 = fullSearchPresenterImpl;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.f$0.getTrendingsSuccess((List) obj);
    }
}
