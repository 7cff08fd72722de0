package app.jobcompletion;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Maps an index to its list item and passes the item on.
public final class IndexedItemCallback implements Function1 {
    public final Function1 callback;
    public final List items;

    public IndexedItemCallback(Function1 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Number, and any fraction is truncated. An index outside the list
        // makes List.get throw before the callback runs.
        int index = ((Number) value).intValue();
        return this.callback.invoke(this.items.get(index));
    }
}
