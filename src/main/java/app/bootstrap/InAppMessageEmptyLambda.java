/*
 * A single stateless composable function that, unless its skip check holds, draws
 * ErrorLogMessage.Content with flags 0 and returns Unit.
 */
package app.bootstrap;

import androidx.compose.runtime.z1_2;
import kotlin.Unit;

public final class InAppMessageEmptyLambda implements kotlin.jvm.functions.Function2 {
    public static final InAppMessageEmptyLambda INSTANCE = new InAppMessageEmptyLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only if the two low bits equal 2, as with 2 or 6, and the composer reports
        // skipping; any other value always draws the content.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        z1_2 marker = androidx.compose.runtime.v_2.a;
        ErrorLogMessage.Content(composer, 0);
        return Unit.INSTANCE;
    }
}
