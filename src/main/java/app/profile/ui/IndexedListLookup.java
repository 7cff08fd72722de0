/*
 * Turns an index into mapper's result for the element at that position in items, so a per-element
 * function can be called by index.
 */
package app.profile.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedListLookup implements Function1 {
    public final Function1 mapper;
    public final List items;
    public IndexedListLookup(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        // A fractional Number is truncated by intValue, and an index outside items makes get
        // throw.
        int index = ((Number) o).intValue();
        Object element = items.get(index);
        return mapper.invoke(element);
    }
}
