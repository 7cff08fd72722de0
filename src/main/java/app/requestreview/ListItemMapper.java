/*
 * Maps an index to mapper's result for the element of items at that index; an index out of range
 * throws from List.get.
 */
package app.requestreview;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemMapper implements Function1 {

    public final Function1 mapper;
    public final List items;

    public ListItemMapper(final Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return this.mapper.invoke(items.get(index));
    }
}
