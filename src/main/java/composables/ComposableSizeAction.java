/*
 * Function2 that renders a ComposeComponents.Gap of the stored size with h2_2.B(1), requiring a
 * Composer and a non-null Integer as arguments and returning UnitMarker.INSTANCE.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import common.ComposeComponents;

import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

public final class ComposableSizeAction implements Function2 {
    public final float size;

    /**
     * The second constructor argument is not stored.
     */
    public ComposableSizeAction(float size, int ignored) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = h2_2.B(1);
        ComposeComponents.Gap(size, composer, flags);
        return UnitMarker.INSTANCE;
    }
}
