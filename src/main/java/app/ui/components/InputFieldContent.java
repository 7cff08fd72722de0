/*
 * Captures the arguments of one text input (state, label and placeholder, six flags, focus
 * manager, text style and four callbacks) and passes them to ChatComposablesKt.PollTextField each
 * time Compose invokes it, with no skip check. The constructor's stateBits parameter is not
 * stored, and the change value sent to the composable is always h2_2.B(1), whatever bits the
 * caller passes.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.focus.d_2;
import app.chat.compose3.ChatComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s1.s_2;
import app.channel.StateHolder;
import kotlin.Unit;

public final class InputFieldContent implements Function2 {
    public final s_2 inputState;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean required;
    public final boolean isError;
    public final boolean visible;
    public final d_2 focusManager;
    public final StateHolder textStyle;
    /**
     * The four callbacks are all Function1 and are forwarded positionally, so the order of these
     * fields in the constructor and the call is the only thing matching each callback to its role.
     */
    public final Function1 leadingIcon;
    public final Function1 onValueChange;
    public final Function1 onDone;
    public final Function1 onFocusChange;
    public final Function1 keyboardAction;

    public InputFieldContent(s_2 inputState, String label, String placeholder, boolean enabled,
            boolean readOnly, boolean singleLine, boolean required, boolean isError, boolean visible,
            d_2 focusManager, StateHolder textStyle, Function1 leadingIcon,
            Function1 onValueChange, Function1 onDone, Function1 onFocusChange,
            Function1 keyboardAction, int stateBits) {
        this.inputState = inputState;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.required = required;
        this.isError = isError;
        this.visible = visible;
        this.focusManager = focusManager;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.onFocusChange = onFocusChange;
        this.keyboardAction = keyboardAction;
    }

    @Override
    public Object invoke(Object composer, Object stateBits) {
        Composer composerKt = (Composer) composer;
        ((Integer) stateBits).intValue();
        // Only bit 0 is set before conversion, so PollTextField receives the same value on every
        // call.
        int updatedState = h2_2.B(1);
        ChatComposablesKt.PollTextField(
                this.inputState,
                this.label,
                this.placeholder,
                this.enabled,
                this.readOnly,
                this.singleLine,
                this.required,
                this.isError,
                this.visible,
                this.focusManager,
                this.textStyle,
                this.leadingIcon,
                this.onValueChange,
                this.onDone,
                this.onFocusChange,
                this.keyboardAction,
                composerKt,
                updatedState
        );
        return Unit.INSTANCE;
    }
}
