/*
 * Function that takes an index, reads that element and always returns null.
 */
package app.requestreview;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemReader implements Function1 {
    public final List items;

    public ItemReader(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = ((Number) p1).intValue();
        // The element is fetched only for its effect: an index out of range throws
        // IndexOutOfBoundsException.
        this.items.get(index);
        return null;
    }
}
