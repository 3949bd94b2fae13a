/* Stand-in for Google Play services' common API (not served): a result delivered on the main thread. */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Delivers the result to the callback on the main thread; it is ready at once, so the wait never runs out. */
    public void setResultCallback(final ResultCallback<R> callback, long time, TimeUnit unit) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
