/*
 * Composable lambda body that renders the leading content of a message input through
 * DimensionUtils.leadingContent, unless the composer can skip.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.DimensionUtils;

import kotlin.Unit;

public final class InputLeadingContent implements kotlin.jvm.functions.Function2 {
    public static final InputLeadingContent INSTANCE = new InputLeadingContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippable = null;
        // With low bits 0, 1 or 3 the content always renders. With 2, it renders only when the
        // composer is not skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippable = composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            z1_2 __composers = v_2.a;
            DimensionUtils.leadingContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
