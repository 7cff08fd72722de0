/*
 * Maps a position to the result of mapper for the item at that position in items.
 */
package app.search.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        // Input that is not a Number throws ClassCastException; 2.9 truncates to index 2, and an
        // out-of-range index makes get throw.
        int index = ((Number)obj).intValue();
        Object item = items.get(index);

        return mapper.invoke(item);
    }
}
