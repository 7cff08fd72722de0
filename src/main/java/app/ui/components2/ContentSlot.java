/*
 * Stores the arguments of one DimensionUtils.contentSlot call and replays it as a function of a
 * Composer and an int. All values are kept as given, including the long color, the CoroutineScope
 * held as shape and the PaddingSpec held as elevation. invoke passes them back in constructor
 * order, followed by the composer and the two flag words.
 */
package app.ui.components2;

import androidx.compose.material3.oc;

import app.compose.util.DimensionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import app.room.result.UnitMarker;

import spacing.PaddingSpec;

import app.profile.state.Modifier;

public final class ContentSlot implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final Function0 onClick;

    /**
     * A primitive long forwarded as is, with no conversion or boxing in this class.
     */
    public final long color;

    public final Function2 trailingContent;

    /**
     * The CoroutineScope is only stored and forwarded; nothing here launches work on it.
     */
    public final CoroutineScope shape;

    public final oc colors;

    public final PaddingSpec elevation;

    public final Function2 content;

    /**
     * A four-argument callback that is passed along in the same position; it is never invoked
     * here.
     */
    public final Function4 onEvent;

    public final int changed;

    public final int changedMask;

    public ContentSlot(
            Modifier modifier,
            String text,
            Function0 onClick,
            long color,
            Function2 trailingContent,
            CoroutineScope shape,
            oc colors,
            PaddingSpec elevation,
            Function2 content,
            Function4 onEvent,
            int changed,
            int changedMask) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.color = color;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.content = content;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // p1 must be an Integer or the cast throws. Its value is ignored because the flags come
        // from the stored fields.
        int unused = ((Integer) p1).intValue();
        // Bit 0 is always set before h2_2.B. For example, changed 0 becomes 1, 4 becomes 5, and 5
        // stays 5.
        int updatedChanged = androidx.compose.runtime.h2_2.B(this.changed | 1);
        // changedMask goes through untouched, so every replay passes the same mask that was
        // captured.
        DimensionUtils.contentSlot(modifier, text, onClick, color, trailingContent, shape, colors, elevation, content, onEvent, composer, updatedChanged, changedMask);
        return UnitMarker.INSTANCE;
    }
}
