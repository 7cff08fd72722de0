/*
 * Adapts a click callback and a Modifier into a two-argument composable body that draws one of two
 * screens. The constructor chosen fixes mode: the (Function0, Modifier, int) overload sets mode 1,
 * so invoke renders ComposeHelpersKt.MyJobsEmptyState, and the (Modifier, Function0, int) overload
 * sets mode 0, so it renders TextFieldContent.ActionButton.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.chat.compose3.TextFieldContent;
import app.compose.util.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ActionButtonContent implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final Modifier modifier;

    public ActionButtonContent(Function0 function0, Modifier modifier, int type) {
        this.mode = 1;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 takes the default branch, and from these constructors that means
        // mode 1.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(1);
                TextFieldContent.ActionButton(flags, composer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = h2_2.B(1);
                ComposeHelpersKt.MyJobsEmptyState(flags2, composer2, this.onClick, this.modifier);
                return Unit.INSTANCE;
        }
    }

    public ActionButtonContent(Modifier modifier, Function0 function0, int type) {
        this.mode = 0;
        this.modifier = modifier;
        this.onClick = function0;
    }
}
