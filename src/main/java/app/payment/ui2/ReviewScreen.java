/*
 * Composable function that, unless its restart group is skipped, obtains a CustomTabsLauncher
 * remembered in the composer and passes it, along with chatType, into a remembered
 * ScreenContentLambda used as content for pd_2.a. After endRestartGroup it registers a
 * SwitchFunction2 holding chatType and changed on the returned scope, when one exists.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.pd_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.common.CustomTabsLauncher;
import app.obvorix.SwitchFunction2;
import app.solmerex.albums.ScreenContentLambda;
import chat.smartmessage.ChatTypeMarker;
import composition.ComposableLambdas;
import app.profile.state.Modifier;

public abstract class ReviewScreen {
    public static final void Content(ChatTypeMarker chatType, Composer composerParam, int changed) {
        Composer composer = composerParam;
        composer.startRestartGroup(972616708);
        int dirty = (composer.changedInstance(chatType) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            // The launcher is fetched only on the composing branch, so a skipped pass never calls
            // rememberLauncher.
            CustomTabsLauncher launcher = CustomTabsLauncher.Companion.rememberLauncher(composer);
            pd_2.a(o_2.e(Modifier.EMPTY, 1.0f), p7_2.b(composer).b, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-628927927, new ScreenContentLambda(3, chatType, launcher), composer), composer, 12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }
        n2_2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchFunction2(chatType, changed, 13);
        }
    }
}
