/*
 * Turns an index into a mapped list element. The number is cut to an int, looked up in items, and
 * the element is passed to mapper, so 2.9 selects items.get(2).
 */
package app.compose.chat;

import java.util.List;

public final class IndexedMapper implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 mapper;
    public final List items;

    public IndexedMapper(kotlin.jvm.functions.Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
