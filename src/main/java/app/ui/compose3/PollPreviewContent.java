/*
 * Composable body for the standard poll preview. It calls ComposeHelpersKt.PollPreview, or skips
 * to the group end when nothing changed.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.ComposeHelpersKt;

import kotlin.Unit;

public final class PollPreviewContent implements kotlin.jvm.functions.Function2 {
    public static final PollPreviewContent INSTANCE = new PollPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippable = null;
        // For example, changed 10 gives 10 & 3 = 2, so a skipping composer jumps past the preview.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippable = composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            z1_2 __composers = v_2.a;
            ComposeHelpersKt.PollPreview(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
