/*
 * Turns fn into a function of a list index. invoke reads the argument as a Number, takes that
 * entry from items, and returns fn applied to it. An index out of range throws
 * IndexOutOfBoundsException.
 */
package app.compose.screen;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemMapper implements Function1 {

    public final Function1 fn;
    public final List items;

    public ListItemMapper(
            final Function1 p1,
            final List p2) {

        this.fn = p1;
        this.items = p2;
    }

    @Override
    public final Object invoke(
            final Object p1) {

        int i;
        i = ((Number) p1).intValue();
        Object item = this.items.get(i);
        return this.fn.invoke(item);
    }
}
