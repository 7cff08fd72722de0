/*
 * Function that takes an index, fetches that element from items and returns what itemContent gives
 * for it. The argument must be a Number, and an index outside the list makes get throw.
 */
package app.services.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTransform implements Function1 {
    public final Function1 $itemContent;
    public final List $items;

    public ItemTransform(Function1 function1, List list) {
        this.$itemContent = function1;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.$items.get(index);
        return this.$itemContent.invoke(item);
    }
}
