package app.ui.components2;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Always returns null, whatever item the lookup finds.
 */
public final class ListItemAccessor implements Function1 {
    public final List<?> items;
    
    public ListItemAccessor(List<?> items) {
        this.items = items;
    }
    
    @Override
    public final Object invoke(Object indexObj) {
        // intValue truncates a fractional number, so 2.9 looks up index 2.
        int index = ((Number) indexObj).intValue();
        // Only the lookup and its bounds check matter; the item itself is discarded.
        Object item = items.get(index);
        return null;
    }
}
