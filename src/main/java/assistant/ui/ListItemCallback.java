/*
 * Adapts an item callback into an index callback. invoke turns the Number into an int, looks up
 * that element of items, and returns whatever callback returns for it.
 */
package assistant.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemCallback implements Function1 {
    public final Function1 callback;
    public final List items;

    public ListItemCallback(Function1 function1, List list) {
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and an index outside the list throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        Object item = this.items.get(intValue);
        return this.callback.invoke(item);
    }
}
