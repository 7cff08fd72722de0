/*
 * Two-argument composable body that forwards its nine stored values unchanged to
 * ChatUiUtils.VoiceInputButton: two longs, typography, a modifier, four callbacks and a content
 * lambda. The composer comes from the first argument. The flags come from h2_2.B(49), not from the
 * incoming Integer.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.chat.compose3.ChatUiUtils;
import app.theme.AppTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScreenContentWrapper implements Function2 {
    public final long background;
    public final long foreground;
    public final AppTypography typography;
    public final Modifier modifier;
    public final Function1 onAction;
    public final Function1 onClose;
    public final Function2 content;
    public final Function1 onSubmit;
    public final Function1 onBack;

    public ScreenContentWrapper(long background, long foreground, AppTypography typography, Modifier modifier, Function1 function1, Function1 function12, Function2 function2, Function1 function13, Function1 function14, int i) {
        this.background = background;
        this.foreground = foreground;
        this.typography = typography;
        this.modifier = modifier;
        this.onAction = function1;
        this.onClose = function12;
        this.content = function2;
        this.onSubmit = function13;
        this.onBack = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = h2_2.B(49);
        // The argument order must follow VoiceInputButton's parameter order: onAction and onClose
        // come before content, and onSubmit and onBack come after it.
        ChatUiUtils.VoiceInputButton(this.background, this.foreground, this.typography, this.modifier, this.onAction, this.onClose, this.content, this.onSubmit, this.onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
