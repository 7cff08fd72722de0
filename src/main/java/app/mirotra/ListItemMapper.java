/*
 * Maps an index to a value: invoke reads $items at the Number index and applies $mapper to it.
 * Index 2 gives mapper(items.get(2)), and an index outside the list throws.
 */
package app.mirotra;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemMapper implements Function1 {
    public final List $items;
    public final Function1 $mapper;

    public ListItemMapper(Function1 function1, List list) {
        this.$mapper = function1;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.$mapper.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
