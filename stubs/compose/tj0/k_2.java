// Bridge: tj0.k_2 is an R8-merged class (compose-ui's ClipKt among others, not bridged); l is the
// design system's loading composable.
package tj0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class k_2 {
    private k_2() {
    }

    /**
     * The design system's loading composable: handed on to the app's spinner,
     * app.ui.components.LoadingIndicator, which draws no texts, so
     * title and message are not shown. Bit 0 of mask leaves the modifier to its default.
     */
    public static void l(Modifier modifier, String title, String message, boolean flag, Object extra,
            Composer composer, int changed, int mask) {
        app.ui.components.LoadingIndicatorKt.LoadingIndicator(modifier, null, composer, 0, (mask & 1) | 2);
    }
}
