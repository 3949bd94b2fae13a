/*
 * Hands a successful XDR delete response to the static BrightCovepresenterImpl.onDeleteXdrSuccess,
 * and the private constructor makes the stateless INSTANCE the only object.
 */
package com.tv.sonyliv.brightCove.presenter;

import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.functions.Consumer;

public final class DeleteXdrSuccessConsumer implements Consumer {
    public static final DeleteXdrSuccessConsumer INSTANCE =
            new DeleteXdrSuccessConsumer();

    private DeleteXdrSuccessConsumer() {
    }

    @Override
    public final void accept(Object response) throws Exception {
        // The raw Consumer type delivers an Object, so a value that is not an XdrResponse throws
        // ClassCastException here.
        BrightCovepresenterImpl.onDeleteXdrSuccess((XdrResponse) response);
    }
}
