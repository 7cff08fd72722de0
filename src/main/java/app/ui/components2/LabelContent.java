/*
 * Composes one of two contents chosen by the loading flag. When loading is true it calls
 * ButtonsKt.divider with colors.b. Otherwise it calls g7_2.b with the painter, the label, a
 * modifier derived from size, and the same colors.b. Each branch opens its own replace group with
 * its own key and ends with impl.r(false). When impl.T returns false, the body is skipped with
 * skipToGroupEnd.
 */
package app.ui.components2;

import androidx.compose.material3.g7_2;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import app.profile.state.Modifier;

import vectors.BookmarkStateHolder;

public final class LabelContent implements Function2 {
    public final boolean loading;

    public final androidx.compose.material3.c0_2 colors;

    public final BookmarkStateHolder painter;

    public final String label;

    public final float size;

    public LabelContent(boolean loading, androidx.compose.material3.c0_2 colors, BookmarkStateHolder painter, String label, float size) {
        this.loading = loading;
        this.colors = colors;
        this.painter = painter;
        this.label = label;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int param = (Integer) p1;
        // shouldRender is false only when the low two bits equal 2. For example, 2 or 6 gives
        // false, while 0, 1, 3 or 7 gives true.
        boolean shouldRender = (param & 3) != 2;
        int conditionMask = param & 1;
        androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
        if (impl.T(conditionMask, shouldRender)) {
            androidx.compose.runtime.z1_2 localValue = androidx.compose.runtime.v_2.a;
            boolean isLoading = loading;
            if (isLoading) {
                // The two branches use different group keys, so the content from one branch is not
                // reused for the other when loading changes.
                impl.startReplaceGroup(-1436830901);
                ButtonsKt.divider(colors.b, impl, 0);
                impl.r(false);
            } else {
                impl.startReplaceGroup(-1436737839);
                // This modifier starts from Modifier.Companion and uses only size, so no outer
                // modifier is carried into it.
                Modifier scopedModifier = androidx.compose.foundation.layout.o_2.o(Modifier.Companion, size);
                long colorVal = colors.b;
                g7_2.b(painter, label, scopedModifier, colorVal, impl, 0, 0);
                impl.r(false);
            }
        } else {
            // Runs when impl.T returns false. The group's earlier content is kept without
            // composing it again.
            impl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
