package app.lazy.core;

import app.collections2.CollectionUtils;
import app.function.a_2;

/**
 * Runs the wrapped supplier on each call and collects its result into a set, so duplicates
 * collapse.
 */
public class FlatteningSupplier implements a_2 {
    public final a_2 supplier;

    public FlatteningSupplier(a_2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // The wrapped result must be Iterable, or the cast fails.
        return CollectionUtils.toSet((Iterable) this.supplier.invoke());
    }
}
