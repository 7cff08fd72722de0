/*
 * Supplier that returns the same list reference it was given on every call, with no copying or
 * wrapping.
 */
package app.lazy.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ListSupplier implements Function0 {
    public final List items;

    public ListSupplier(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return this.items;
    }
}
