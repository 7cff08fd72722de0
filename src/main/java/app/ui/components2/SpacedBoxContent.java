/*
 * Composes a box through bc_2.c using the stored spacing and alignment, on a Modifier built by
 * o_2.e on Modifier.Companion with 1.0f and then c_2.q with 4, 0.0f and 2. Depending on
 * composer.T, the call either happens or skipToGroupEnd is called, and either way UnitMarker is
 * returned.
 */
package app.ui.components2;

import androidx.compose.material3.bc_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.runtime.ComposableLambda;
import app.ui.Modifier;

public final class SpacedBoxContent implements Function2 {
    public final float spacing;
    public final ComposableLambda alignment;
    
    public SpacedBoxContent(float spacing, ComposableLambda alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changedObj must be an Integer, otherwise the cast throws ClassCastException.
        int changed = (Integer) changedObj;
        
        int changed_ = changed;
        // The second argument is false only when the low two bits equal 2. Example: changed 2
        // gives false, while 0, 1 or 3 give true.
        if (composer.T(changed_ & 1, (changed_ & 3) != 2)) {
            androidx.compose.runtime.z1_2 unused = androidx.compose.runtime.v_2.a;
            Modifier modifier = androidx.compose.foundation.layout.o_2.e(Modifier.Companion, 1.0f);
            
            float spacing = this.spacing;
            ComposableLambda alignment = this.alignment;
            
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.q(modifier, 4, 0.0f, 2);
            
            // The last argument is the fixed value 6, not a value derived from changed.
            bc_2.c(boxModifier, spacing, alignment, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        
        UnitMarker marker2 = UnitMarker.INSTANCE;
        return marker2;
    }
}
