/*
 * Holds fourteen values captured for ErrorLogMessage.f: a modifier, index, list, flags of several
 * kinds, a threshold, a duration and three callbacks. On each invoke it forwards them unchanged
 * with the supplied Composer. The second invoke argument is ignored. The three callbacks are
 * passed as objects and are never called here, so when they run depends wholly on
 * ErrorLogMessage.f.
 */
package app.bootstrap;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;

public final class ModifierListComposeLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final int selectedIndex;
    public final boolean enabled;
    public final boolean checked;
    public final List items;
    public final boolean expanded;
    public final float elevation;
    public final boolean visible;
    public final float threshold;
    public final long duration;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onDismiss;
    /**
     * ORed with 1 on every invoke before going through h2_2.B, so a stored 0 reaches h2_2.B as 1.
     */
    public final int changedFlags;

    public ModifierListComposeLambda(androidx.compose.ui.Modifier modifier, int selectedIndex, boolean enabled, boolean checked, List items,
            boolean expanded, float elevation, boolean visible, float threshold, long duration, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.checked = checked;
        this.items = items;
        this.expanded = expanded;
        this.elevation = elevation;
        this.visible = visible;
        this.threshold = threshold;
        this.duration = duration;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The argument order must match ErrorLogMessage.f's signature exactly, because floats,
        // longs and functions sit side by side and a swap of two same-typed values would still
        // compile.
        ErrorLogMessage.f(modifier, selectedIndex, enabled, checked, items, expanded, elevation, visible, threshold,
                duration, onClick, onValueChange, onDismiss, (Composer) composer, h2_2.B(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
