/*
 * Index callback that looks up the element at the given index, discards it and always returns
 * null; an out-of-range index throws.
 */
package com.ralravan.consumer.core.ui.component.image;

import java.util.List;

public final class ListItemAccessor implements kotlin.jvm.functions.Function1 {
    public final List items;

    public ListItemAccessor(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
