// Bridge: compose-foundation 1.7.6 under the minified name n_2, where R8 merged BackgroundKt
// (f: background(color, shape)) with other foundation calls, which are not bridged.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class n_2 {
    private n_2() {
    }

    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return FoundationMinifiedKt.minifiedBackground(modifier, color, shape);
    }
}
