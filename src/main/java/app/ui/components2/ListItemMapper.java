/*
 * Single-argument function that looks up the element at a numeric index in the captured list and
 * returns the mapper applied to that element.
 */
package app.ui.components2;

import java.util.List;

public final class ListItemMapper implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $mapper;
    public final List $this_lazyMappedList;

    public ListItemMapper(kotlin.jvm.functions.Function1 $mapper, List $this_lazyMappedList) {
        this.$mapper = $mapper;
        this.$this_lazyMappedList = $this_lazyMappedList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; its intValue is used as the list index.
        return this.$mapper.invoke(this.$this_lazyMappedList.get(((Number) obj).intValue()));
    }
}
