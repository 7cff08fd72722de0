/*
 * Adapts a static BrazeInternalLocationApi method to java.util.function.Consumer. Each accepted
 * object is cast to Location and passed, with the stored api and callback, to
 * BrazeInternalLocationApi.a.
 */
package app.braze.dispatch2;

import android.location.Location;

import com.braze.location.BrazeInternalLocationApi;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    public final BrazeInternalLocationApi api;
    public final kotlin.jvm.functions.Function1 callback;

    public LocationConsumer(BrazeInternalLocationApi brazeInternalLocationApi, kotlin.jvm.functions.Function1 function1) {
        this.api = brazeInternalLocationApi;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Location argument throws ClassCastException here; null passes the cast unchanged.
        BrazeInternalLocationApi.a(this.api, this.callback, (Location) obj);
    }
}
