// Bridge: j3.s_2 is an R8-merged facade; d0 stands for androidx.compose.ui.ComposedModifierKt.materializeModifier
// (composer.materializeModifier(modifier)), which compose-ui 1.7 keeps internal to Kotlin callers. Only the member
// the files call.
package j3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class s_2 {
    private s_2() {
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier d0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
