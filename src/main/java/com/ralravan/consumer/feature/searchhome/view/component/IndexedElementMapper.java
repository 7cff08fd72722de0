/*
 * Turns a list and a mapper into an index-based function: given a numeric index, it fetches that
 * element and returns the mapper's result. Indices out of range throw from List.get.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedElementMapper implements Function1 {
    public final Function1 $mapper;
    public final List $this_mapIndexed;

    public IndexedElementMapper(Function1 function1, List list) {
        this.$mapper = function1;
        this.$this_mapIndexed = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        return this.$mapper.invoke(this.$this_mapIndexed.get(iIntValue));
    }
}
