/*
 * Composable function that either calls pd_2.a, using a remembered SwitchComposeLambda built
 * around onAction as its content, or skips its restart group. It then registers a
 * SwitchComposeLambda with the same arguments on the returned scope.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.pd_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import app.compose2.SwitchComposeLambda;
import kotlin.jvm.functions.Function1;
import composition.ComposableLambdas;
import app.profile.state.Modifier;

public abstract class PaymentSheet {
    public static final void Content(Function1 onAction, Composer composerParam, int changed) {
        Composer composer = composerParam;
        composer.startRestartGroup(194346772);
        // Bit 4 marks onAction as changed and 2 marks it as unchanged. With changed 0 and the same
        // onAction, dirty is 2, so (dirty & 3) != 2 is false.
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            pd_2.a(o_2.e(Modifier.EMPTY, 1.0f), p7_2.b(composer).b, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(622220463, new SwitchComposeLambda(15, onAction), composer), composer, 12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup runs on both branches, so it always closes the group opened by
        // startRestartGroup.
        n2_2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchComposeLambda(onAction, changed, 16);
        }
    }
}
