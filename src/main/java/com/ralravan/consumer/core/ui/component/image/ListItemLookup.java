/*
 * Takes a Number index, fetches items at that position without using it, and returns null; an
 * index outside the list throws.
 */
package com.ralravan.consumer.core.ui.component.image;

import java.util.List;

public final class ListItemLookup implements kotlin.jvm.functions.Function1 {
    public final List items;

    public ListItemLookup(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
