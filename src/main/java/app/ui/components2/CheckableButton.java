/*
 * Captures every argument of one ButtonsKt.iconButton call and replays that call as a function of
 * a Composer and an int. Each invoke passes the stored values in constructor order, then the
 * composer, the flags built from changed, and changedMask unchanged.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import app.profile.state.Modifier;

import vectors.BookmarkStateHolder;

public final class CheckableButton implements Function2 {
    public final Modifier modifier;

    public final boolean enabled;

    public final boolean checked;

    public final BookmarkStateHolder color;

    public final String label;

    public final float elevation;

    public final androidx.compose.material3.c0_2 colors;

    public final Function0 onClick;

    /**
     * changed and changedMask are the flag words recorded when this object was created. invoke
     * only adds bit 0 to changed, and passes changedMask as is.
     */
    public final int changed;

    public final int changedMask;

    public CheckableButton(Modifier modifier, boolean enabled, boolean checked, BookmarkStateHolder color, String label, float elevation, androidx.compose.material3.c0_2 colors, Function0 onClick, int changed, int changedMask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.color = color;
        this.label = label;
        this.elevation = elevation;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // p1 must be an Integer or this cast throws. Its value does not affect the call.
        int unused = ((Integer) p1).intValue();
        // Bit 0 is set before h2_2.B is applied. For example, a stored changed of 6 becomes 7 and
        // one of 7 stays 7, on every replay.
        int updatedChanged = androidx.compose.runtime.h2_2.B(this.changed | 1);
        ButtonsKt.iconButton(modifier, enabled, this.checked, color, label, elevation, colors, onClick, composer, updatedChanged, changedMask);
        return UnitMarker.INSTANCE;
    }
}
