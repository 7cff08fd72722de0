/*
 * Captures every argument of ReviewSelectionKt.ReviewSelection so Compose can call it again.
 * invoke casts its first argument to Composer, ignores the second, and forwards the stored title
 * and subtitle resources, the enabled flag, both callbacks and the modifier.
 */
package app.soldelin;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScreenContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int subtitleRes;
    public final int titleRes;

    public ScreenContentInvoker(int titleRes, int subtitleRes, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // The low bit of changedFlags is set before the value goes to h2_2.B; for example, 2
        // becomes 3 and 3 stays 3.
        int $force = h2_2.B(this.changedFlags | 1);
        ReviewSelectionKt.ReviewSelection(this.titleRes, this.subtitleRes, this.enabled, this.onClick, this.onDismiss, this.modifier, $composer2, $force);
        return Unit.INSTANCE;
    }
}
