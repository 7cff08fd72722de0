// Bridge: compose-ui 1.7.6 ClipKt (Modifier.clip, Modifier.clipToBounds) under the minified
// name tj0.k_2; l is the design system's loading composable, which the dump names here too.
package tj0;

import androidx.compose.runtime.Composer;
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

    /**
     * The design system's loading composable (called elsewhere as designsystem.LoadingIndicator,
     * ComposeHelpers.FullScreenProgress, Widgets.LoadingState with the same arguments; in no file):
     * handed on to the app's spinner, app.ui.components.LoadingIndicator, which draws no texts, so
     * title and message are not shown. Bit 0 of mask leaves the modifier to its default.
     */
    public static void l(Modifier modifier, String title, String message, boolean flag, Object extra,
            Composer composer, int changed, int mask) {
        app.ui.components.LoadingIndicatorKt.LoadingIndicator(modifier, null, composer, 0, (mask & 1) | 2);
    }
}
