/*
 * Wraps another supplier and, on each call, runs it and turns its Iterable result into a set
 * through CollectionUtils.toSet.
 */
package app.lazy.core;

import app.collections2.CollectionUtils;
import kotlin.jvm.functions.Function0;

public class FlatteningSupplier implements Function0 {
    public final Function0 supplier;

    public FlatteningSupplier(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // The inner supplier runs on every invoke with no caching here, and a result that is not
        // an Iterable throws ClassCastException.
        return CollectionUtils.toSet((Iterable) this.supplier.invoke());
    }
}
