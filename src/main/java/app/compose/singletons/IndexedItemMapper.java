/*
 * Maps a position to a value by reading items at that index and passing the element to mapper; the
 * argument must be a Number and the index must be in range.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(Function1 mapper, List list) {
        this.mapper = mapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number)obj).intValue();
        return this.mapper.invoke(this.items.get(index));
    }
}
