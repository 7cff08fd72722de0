/*
 * Captures the arguments of one ButtonsKt.taggedButton call and replays it as a function of a
 * Composer and an int, passing the stored values in constructor order.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import spacing.PaddingSpec;

import app.profile.state.Modifier;

public final class TextButton implements Function2 {
    public final Modifier modifier;

    public final String text;

    /**
     * A primitive long forwarded as is, with no conversion here.
     */
    public final long color;

    /**
     * A PaddingSpec stored under the name shape and forwarded in that position.
     */
    public final PaddingSpec shape;

    public final boolean enabled;

    public final Function0 onClick;

    public final int changed;

    public final int changedMask;

    public TextButton(Modifier modifier, String text, long color, PaddingSpec shape, boolean enabled, Function0 onClick, int changed, int changedMask) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // p1 must be an Integer or the cast throws; its value is not used.
        int unused = ((Integer) p1).intValue();
        // Bit 0 is set before h2_2.B. For example, changed 8 becomes 9. Every replay uses the
        // enabled flag and onClick captured at construction.
        int updatedChanged = androidx.compose.runtime.h2_2.B(this.changed | 1);
        ButtonsKt.taggedButton(modifier, text, color, shape, enabled, onClick, composer, updatedChanged, changedMask);
        return UnitMarker.INSTANCE;
    }
}
