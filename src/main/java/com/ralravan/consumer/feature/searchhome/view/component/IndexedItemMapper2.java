/*
 * Turns an index into mapper's result for the item at that index, so index 2 returns mapper
 * applied to items.get(2).
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemMapper2 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper2(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated to int. An index outside the list makes List.get
        // throw IndexOutOfBoundsException.
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
