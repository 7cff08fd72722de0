/*
 * Adapts a stored set of indicator arguments into a two-argument callable. Each invoke forwards
 * the modifier, width, color and alignment, together with the composer, to FilterMapper.apply and
 * returns UnitMarker.
 */
package app.ui.components2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.compose.util.FilterMapper;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.runtime.ComposableLambda;
import app.ui.Modifier;

public final class IndicatorContent implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final long color;
    public final ComposableLambda alignment;
    public final int flags;
    
    // defaultAlignment is accepted but not kept.
    public IndicatorContent(Modifier modifier, float width, long color, ComposableLambda alignment, int defaultAlignment, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.alignment = alignment;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object arg2) {
        ((Integer) arg2).intValue();
        Modifier modifier = this.modifier;
        float width = this.width;
        long color = this.color;
        ComposableLambda alignment = this.alignment;
        // The first flag word comes from the fixed constant 3073 and not from the caller, while
        // the second word is the stored flags value.
        int flags = h2_2.B(3073);
        int finalFlags = this.flags;
        
        FilterMapper.apply(modifier, width, color, alignment, (Composer) composerObj, flags, finalFlags);
        UnitMarker marker = UnitMarker.INSTANCE;
        return marker;
    }
}
