/*
 * Singleton layout policy that measures every child with the incoming constraints unchanged, in
 * list order. It reports a size from j3.b_2.i and h of those constraints and passes the placeables
 * to w0_2 with tag 2.
 */
package app.dispatch6;

import java.util.ArrayList;
import java.util.List;

public final class PlaceableMeasurePolicy implements androidx.compose.ui.layout.y0_2 {

    public static final PlaceableMeasurePolicy INSTANCE;
    static {
        PlaceableMeasurePolicy placeableMeasurePolicy = new PlaceableMeasurePolicy();
        INSTANCE = placeableMeasurePolicy;
    }

    @Override
    public final androidx.compose.ui.layout.z0_2 b(androidx.compose.ui.layout.a1_2 measureScope, List list, long l) {
        // Sized to the child count up front; an empty child list gives an empty placeables list
        // and still reports a layout.
        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            placeables.add(((androidx.compose.ui.layout.x0_2) list.get(i)).z(l));
        }
        return androidx.compose.ui.layout.a1_2.r(measureScope, j3.b_2.i(l), j3.b_2.h(l),
                new androidx.compose.foundation.text.selection.w0_2(2, placeables));
    }
}
