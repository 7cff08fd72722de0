/*
 * Index function that reads items.get(index) and always returns null; the read still throws for an
 * index outside the list.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemAccessor implements Function1 {
    public final List items;

    public ItemAccessor(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
