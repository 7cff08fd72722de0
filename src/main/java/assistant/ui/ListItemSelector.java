/*
 * Index-to-item adapter: invoke takes a Number position, fetches that entry of items, and forwards
 * it to callback, returning its result unchanged.
 */
package assistant.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemSelector implements Function1 {
    public final Function1 callback;
    public final List items;

    public ListItemSelector(Function1 function1, List list) {
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fractional Numbers are truncated by intValue, so 2.7 selects the element at index 2.
        int intValue = ((Number) obj).intValue();
        Object item = this.items.get(intValue);
        return this.callback.invoke(item);
    }
}
