/*
 * Adapts an element function to take an index: invoke reads the list element at that position and
 * passes it to mapper.
 */
package app.service;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedListMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedListMapper(Function1 mapper, List listItems) {
        super();
        this.mapper = mapper;
        this.items = listItems;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number within the list's range, or the cast or List.get throws.
        Object mapped = this.mapper.invoke(this.items.get(((Number) p1).intValue()));
        return mapped;
    }
}
