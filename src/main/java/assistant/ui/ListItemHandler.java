/*
 * Turns an index into a list element and returns callback's result for that element, so callers
 * can pass positions instead of items.
 */
package assistant.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemHandler implements Function1 {
    public final Function1 callback;
    public final List items;

    public ListItemHandler(Function1 function1, List list) {
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A negative index or one at or past items.size() makes List.get throw
        // IndexOutOfBoundsException before callback runs.
        int intValue = ((Number) obj).intValue();
        Object item = this.items.get(intValue);
        return this.callback.invoke(item);
    }
}
