/*
 * Holds the arguments of one DimensionUtils.styledContent call and replays it as a function of a
 * Composer and an int. The stored spacing, modifier, enabled flag and IconPainter are passed in
 * that order, followed by the composer and the flag words.
 */
package app.ui.components2;

import app.compose.util.DimensionUtils;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import graphics.IconPainter;

import app.profile.state.Modifier;

public final class StyledContent implements Function2 {
    public final float spacing;

    public final Modifier modifier;

    public final boolean enabled;

    public final IconPainter style;

    public final int changed;

    public final int changedMask;

    public StyledContent(
            float spacing,
            Modifier modifier,
            boolean enabled,
            IconPainter style,
            int changed,
            int changedMask) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // p1 must be an Integer or the cast throws. Its value plays no part in the call.
        int unused = ((Integer) p1).intValue();
        // Bit 0 is set before h2_2.B. For example, changed 2 becomes 3, while changedMask is
        // passed exactly as stored.
        int updatedChanged = androidx.compose.runtime.h2_2.B(this.changed | 1);
        DimensionUtils.styledContent(spacing, modifier, enabled, style, composer, updatedChanged, changedMask);
        return UnitMarker.INSTANCE;
    }
}
