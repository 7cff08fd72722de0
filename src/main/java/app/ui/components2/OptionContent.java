/*
 * Stores the arguments for one EditableSection call and replays them on each invoke with the
 * composer it receives. The label, value, modifier, onSelected callback and color pass through
 * unchanged, and the result is always UnitMarker.
 */
package app.ui.components2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.compose.util.ConsumerComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.Modifier;

public final class OptionContent implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final Function0 onSelected;
    public final long color;
    public final int flags1;
    public final int flags2;
    
    public OptionContent(
        String label,
        String value,
        Modifier modifier,
        Function0 onSelected,
        long color,
        int flags1,
        int flags2
    ) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.onSelected = onSelected;
        this.color = color;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object arg2) {
        Composer composer = (Composer) composerObj;
        ((Integer) arg2).intValue();
        
        String label = this.label;
        String value = this.value;
        Modifier modifier = this.modifier;
        Function0 onSelected = this.onSelected;
        long color = this.color;
        // Bit 0 is forced on before the value goes through h2_2.B. For example, stored flags1 of 6
        // becomes 7 and stored 7 stays 7.
        int flags1 = h2_2.B(this.flags1 | 1);
        // flags2 is passed as stored, with no bit set and no h2_2.B step.
        int flags2 = this.flags2;
        
        ConsumerComposeUtilsKt.EditableSection(label, value, modifier, onSelected, color, composer, flags1, flags2);
        
        UnitMarker marker2 = UnitMarker.INSTANCE;
        return marker2;
    }
}
