/*
 * Stores every argument for ConsumerComposeUtilsKt.MessageInputWithCounter and replays them, in
 * constructor order, each time it is invoked with a composer. Title, onSelect, subtitle, range
 * ends, modifier, count, index, shape, style, selected, interactionSource and enabled pass through
 * unchanged. The three flag words are each treated differently before the call, and the result is
 * always UnitMarker.
 */
package app.ui.components2;

import androidx.compose.material3.le_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.compose.util.ConsumerComposeUtilsKt;
import app.dispatch6.TextInputSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.Modifier;

public final class SelectableItemContent implements Function2 {
    public final String title;
    public final Function1 onSelect;
    public final String subtitle;
    public final int startIndex;
    public final int endIndex;
    public final Modifier modifier;
    public final Integer count;
    public final int index;
    public final le_2 shape;
    public final int style;
    public final boolean selected;
    public final TextInputSource interactionSource;
    public final boolean enabled;
    public final int flags;
    public final int changedBits;
    public final int defaultFlags;
    
    public SelectableItemContent(
        String title,
        Function1 onSelect,
        String subtitle,
        int startIndex,
        int endIndex,
        Modifier modifier,
        Integer count,
        int index,
        le_2 shape,
        int style,
        boolean selected,
        TextInputSource interactionSource,
        boolean enabled,
        int flags,
        int changedBits,
        int defaultFlags
    ) {
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.modifier = modifier;
        this.count = count;
        this.index = index;
        this.shape = shape;
        this.style = style;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object arg2) {
        ((Integer) arg2).intValue();
        String title = this.title;
        Function1 onSelect = this.onSelect;
        String subtitle = this.subtitle;
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        Modifier modifier = this.modifier;
        Integer count = this.count;
        int arg9 = this.index;
        le_2 shape = this.shape;
        int arg11 = this.style;
        boolean arg12 = this.selected;
        TextInputSource arg13 = this.interactionSource;
        boolean arg14 = this.enabled;
        // Bit 0 is set before h2_2.B, so for example stored flags of 4 are passed as h2_2.B(5).
        int flags1 = h2_2.B(this.flags | 1);
        // changedBits also goes through h2_2.B but without forcing bit 0, and defaultFlags on the
        // next line goes through with neither step.
        int arg16 = h2_2.B(this.changedBits);
        int arg17 = this.defaultFlags;
        
        // The arguments follow the constructor's order, with the composer inserted just before the
        // three flag words.
        ConsumerComposeUtilsKt.MessageInputWithCounter(title, onSelect, subtitle, startIndex, endIndex, modifier, count, arg9, shape,
            arg11, arg12, arg13, arg14, (Composer) composerObj, flags1, arg16, arg17);
        UnitMarker marker = UnitMarker.INSTANCE;
        return marker;
    }
}
