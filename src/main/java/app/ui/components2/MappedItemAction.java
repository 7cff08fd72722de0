/*
 * Maps a list index to the mapper's result for the item stored at that index.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MappedItemAction implements Function1 {
    public final Function1 mapper;
    public final List<?> items;
    
    public MappedItemAction(Function1 mapper, List<?> items) {
        this.mapper = mapper;
        this.items = items;
    }
    
    @Override
    public final Object invoke(Object indexObj) {
        int index = ((Number) indexObj).intValue();
        // An index outside the list makes List.get throw IndexOutOfBoundsException before the
        // mapper is called.
        Object item = items.get(index);
        return mapper.invoke(item);
    }
}
