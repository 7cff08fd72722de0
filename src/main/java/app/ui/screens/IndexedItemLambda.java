/*
 * Adapts an index into an item key. invoke unboxes the Number index, takes that element of
 * topServices and returns whatever selector gives for it.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemLambda implements Function1 {
    public final Function1 selector;
    public final List topServices;

    public IndexedItemLambda(Function1 function1, List list) {
        this.selector = function1;
        this.topServices = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // An out-of-range index throws from List.get before selector runs.
        int i = ((Number) obj).intValue();
        Object item = this.topServices.get(i);
        return this.selector.invoke(item);
    }
}
