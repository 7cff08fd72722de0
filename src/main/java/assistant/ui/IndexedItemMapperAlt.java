/*
 * Function from an index to mapper's result for the element of items at that position, so index 1
 * maps items.get(1).
 */
package assistant.ui;

import java.util.List;

public final class IndexedItemMapperAlt implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 mapper;
    public final List items;

    public IndexedItemMapperAlt(kotlin.jvm.functions.Function1 mapper, List items) {
        super();
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        // Non-Number input throws ClassCastException, and an index outside the list throws from
        // List.get.
        int it = ((Number) o).intValue();
        Object item = this.items.get(it);
        Object result = this.mapper.invoke(item);
        return result;
    }
}
