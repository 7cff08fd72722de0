/*
 * Adapts a two-argument action to an index-only function: invoke receives an index, looks up the
 * item and returns action(index, item).
 */
package app.requestreview;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemAction implements Function1 {
    public final Function2 action;
    public final List items;

    public IndexedItemAction(Function2 function2, List list) {
        this.action = function2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = ((Number) p1).intValue();
        // The index is boxed to pass as an Object; an index outside the list throws before the
        // action runs.
        return this.action.invoke((Object) index, this.items.get(index));
    }
}
