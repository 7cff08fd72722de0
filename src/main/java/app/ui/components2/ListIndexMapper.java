/*
 * Maps one position of a list on demand: given a numeric index, it fetches that element and
 * returns the mapper's result for it, so an element is transformed only when its index is asked
 * for.
 */
package app.ui.components2;

import java.util.List;

public final class ListIndexMapper implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $mapper;
    public final List $this_lazyMappedListWithIndex;

    public ListIndexMapper(kotlin.jvm.functions.Function1 $mapper, List $this_lazyMappedListWithIndex) {
        this.$mapper = $mapper;
        this.$this_lazyMappedListWithIndex = $this_lazyMappedListWithIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // An index outside the list fails in get before the mapper is called.
        return this.$mapper.invoke(this.$this_lazyMappedListWithIndex.get(((Number) obj).intValue()));
    }
}
