package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.search.ui.view.FullSearchView;

import io.reactivex.functions.Consumer;

/**
 * Error consumer holding the presenter and the same kind of String, which go with a null response to
 * the view's getInstantRecommendations.
 */
public final class _$$Lambda$FullSearchPresenterImpl$OdHIAF_JKZUzHJoexJEGfS3_TGs implements Consumer {
    private final FullSearchPresenterImpl f$0;
    private final String f$1;

    public _$$Lambda$FullSearchPresenterImpl$OdHIAF_JKZUzHJoexJEGfS3_TGs(FullSearchPresenterImpl fullSearchPresenterImpl, String str) {
        this.f$0 = fullSearchPresenterImpl;
        this.f$1 = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((FullSearchView) this.f$0.getView()).getInstantRecommendations(this.f$1, null);
    }
}
