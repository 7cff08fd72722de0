// Bridge: compose-foundation 1.7.6 SpacerKt.Spacer under the minified name f0.h2_2 (b takes the
// composer first, as R8 reordered it).
package f0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h2_2 {
    private h2_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
