// Bridge: compose-ui 1.7.6 ClipKt (Modifier.clip, Modifier.clipToBounds) under the minified
// name tj0.k_2.
package tj0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class k_2 {
    private k_2() {
    }

    /** Modifier.clip(shape). */
    public static Modifier D(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(). */
    public static Modifier E(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
