/*
 * A Function2 that calls StringResources.listContent again with the captured modifier, items,
 * click handler, spacing and shape each time it receives a composer. Its second argument is not
 * read.
 */
package app.ui.compose3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.util.StringResources;

import f0.b1_2;

import java.util.List;

import kotlin.Unit;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final float spacing;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final b1_2 shape;
    public final s1.s_2 modifier;

    public ListContent(s1.s_2 modifier, List items, kotlin.jvm.functions.Function1 onItemClick, float spacing,
                       b1_2 shape, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.spacing = spacing;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // The changed value passed on is always h2_2.B(385), whatever flags the caller supplies.
        int changed = h2_2.B(385);
        StringResources.listContent(modifier, items, onItemClick, spacing, shape, composer, changed);
        return Unit.INSTANCE;
    }
}
