/*
 * Passes an RxJava error from the XDR delete call to the static
 * BrightCovepresenterImpl.onDeleteXdrError, and the private constructor makes the stateless
 * INSTANCE the only object.
 */
package com.tv.sonyliv.brightCove.presenter;

import io.reactivex.functions.Consumer;

public final class DeleteXdrErrorConsumer implements Consumer {
    public static final DeleteXdrErrorConsumer INSTANCE =
            new DeleteXdrErrorConsumer();

    private DeleteXdrErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The raw Consumer hands over an Object, so anything that is not a Throwable fails here
        // with ClassCastException.
        BrightCovepresenterImpl.onDeleteXdrError((Throwable) throwable);
    }
}
