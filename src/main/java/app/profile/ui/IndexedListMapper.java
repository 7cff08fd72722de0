/*
 * Converts the Number argument to an int index, reads that element of items, and returns what
 * mapper gives for it.
 */
package app.profile.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedListMapper implements Function1 {
    public final Function1 mapper;
    public final List items;
    public IndexedListMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        int index = ((Number) o).intValue();
        Object element = items.get(index);
        return mapper.invoke(element);
    }
}
