/*
 * Captures the fifteen values ErrorLogMessage.e needs: a modifier, an index, a list, several
 * booleans, a float, a colour and an AudioRecordingActions. Each invoke passes them back unchanged
 * with the supplied Composer. The second invoke argument is never read, and the captured values
 * are final, so repeated calls always pass the same inputs.
 */
package app.bootstrap;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.audio.recording.AudioRecordingActions;

import java.util.List;
import kotlin.Unit;

public final class ColorsListComposeLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final int selectedIndex;
    public final boolean enabled;
    public final boolean checked;
    public final List items;
    public final boolean expanded;
    public final float elevation;
    public final boolean visible;
    public final boolean dismissible;
    public final boolean focusable;
    public final long color;
    public final boolean selected;
    public final boolean readOnly;
    public final AudioRecordingActions colors;
    /**
     * Not combined with bit 1 the way the other lambdas' flags are; it reaches ErrorLogMessage.e
     * only through h2_2.B as the last argument.
     */
    public final int scrollFlags;

    public ColorsListComposeLambda(androidx.compose.ui.Modifier modifier, int selectedIndex, boolean enabled, boolean checked, List items,
            boolean expanded, float elevation, boolean visible, boolean dismissible, boolean focusable, long color,
            boolean selected, boolean readOnly, AudioRecordingActions colors, int changedFlags2,
            int scrollFlags) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.checked = checked;
        this.items = items;
        this.expanded = expanded;
        this.elevation = elevation;
        this.visible = visible;
        this.dismissible = dismissible;
        this.focusable = focusable;
        this.color = color;
        this.selected = selected;
        this.readOnly = readOnly;
        this.colors = colors;
        this.scrollFlags = scrollFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Arguments follow the constructor's field order. Of the two trailing flag values, the
        // first is the constant 1 through h2_2.B rather than a stored field, and the second is
        // scrollFlags through h2_2.B.
        ErrorLogMessage.e(modifier, selectedIndex, enabled, checked, items, expanded, elevation, visible, dismissible,
                focusable, color, selected, readOnly, colors, (Composer) composer, h2_2.B(1),
                h2_2.B(scrollFlags));
        return Unit.INSTANCE;
    }
}
