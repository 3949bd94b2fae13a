/*
 * Delivers a loaded recommendation list to BrightCovepresenterImpl.onRecommendationsLoaded along
 * with the presenter captured at construction, so each object is tied to one presenter and there
 * is no shared INSTANCE.
 */
package com.tv.sonyliv.brightCove.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GetRecommendedSuccessConsumer implements Consumer {
    private final BrightCovepresenterImpl presenter;

    public GetRecommendedSuccessConsumer(BrightCovepresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object items) throws Exception {
        // The items arrive as a raw Object and are cast to a raw List, so the element type is not
        // checked here.
        BrightCovepresenterImpl.onRecommendationsLoaded(this.presenter, (List) items);
    }
}
