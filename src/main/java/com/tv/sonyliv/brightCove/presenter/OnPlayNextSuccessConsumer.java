/*
 * Passes a PlayNextResponse to BrightCovepresenterImpl.onPlayNextLoaded along with the presenter
 * captured in the constructor, so the result reaches that presenter without a shared singleton.
 */
package com.tv.sonyliv.brightCove.presenter;

import com.tv.sonyliv.brightCove.model.PlayNextResponse;

import io.reactivex.functions.Consumer;

public final class OnPlayNextSuccessConsumer implements Consumer {
    private final BrightCovepresenterImpl presenter;

    public OnPlayNextSuccessConsumer(BrightCovepresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object response) throws Exception {
        // The raw Consumer supplies an Object, and a value of any other type fails this cast.
        BrightCovepresenterImpl.onPlayNextLoaded(this.presenter, (PlayNextResponse) response);
    }
}
