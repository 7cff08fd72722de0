/*
 * Function1 that turns a numeric index into mapper's result for the item at that position in
 * items; a non-Number argument throws ClassCastException and an out-of-range index the List's own
 * exception.
 */
package app.solmerex.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}
