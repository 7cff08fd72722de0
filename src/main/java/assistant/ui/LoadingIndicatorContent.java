/*
 * Two-argument composable body that draws a small status glyph tinted with color. When showLoading
 * is true it calls ab_2.a with the tint. Otherwise it draws AppIcons.idleIcon through g7_2.b with
 * the same tint. Each branch opens its own replace group with a distinct key, so flipping
 * showLoading replaces the content rather than reusing the other branch's slots.
 */
package assistant.ui;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.ab_2;
import androidx.compose.material3.g7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent implements Function2 {
    public final boolean showLoading;
    public final long color;

    public LoadingIndicatorContent(long color, boolean showLoading) {
        this.showLoading = showLoading;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // If the low two bits equal 2, nothing changed and bit 0 is clear. For example, flags 2
        // give shouldCompose false and the body is skipped, while 0 or 3 draw it.
        boolean shouldCompose = (intValue & 3) != 2;
        Composer composerImpl = composer;
        if (composerImpl.T(intValue & 1, shouldCompose)) {
            z1_2 unused = v_2.a;
            boolean loading = this.showLoading;
            long tint = this.color;
            // Both branches size their content with 24 and use the same tint, so only what is
            // drawn differs between the two states.
            if (loading) {
                composerImpl.startReplaceGroup(272357643);
                s1.p_2 companion = androidx.compose.ui.Modifier.Companion;
                LogSink logSink = LoggingConfig.defaultSink;
                ab_2.a(o_2.o(companion, 24), tint, 2, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.r(false);
            } else {
                composerImpl.startReplaceGroup(272579541);
                s1.p_2 companion2 = androidx.compose.ui.Modifier.Companion;
                LogSink logSink2 = LoggingConfig.defaultSink;
                androidx.compose.ui.Modifier sizedModifier = o_2.o(companion2, 24);
                AppIcons.INSTANCE.getClass();
                g7_2.b(AppIcons.idleIcon, null, sizedModifier, tint, composerImpl, 432, 0);
                composerImpl.r(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
