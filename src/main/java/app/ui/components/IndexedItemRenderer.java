/*
 * Adapts a two-argument renderer to an index callback: for index i it calls the renderer with i
 * and items.get(i). An index outside the list throws from List.get.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class IndexedItemRenderer implements Function1 {
    public final Function2 renderer;
    public final List items;

    public IndexedItemRenderer(Function2 renderer, List items) {
        this.renderer = renderer;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.renderer.invoke(Integer.valueOf(intValue), this.items.get(intValue));
    }
}
