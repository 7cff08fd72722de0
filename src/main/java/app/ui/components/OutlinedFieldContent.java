/*
 * Captures an input state, label, placeholder, six flags and four slot lambdas and, each time
 * Compose invokes it, passes them to ChatComposablesKt.RecordAudioPermissionRow with no skip
 * check. It calls the same composable as ActionButtonContent but passes the stored input state
 * instead of null, and its change value is always h2_2.B(1).
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import app.chat.compose3.ChatComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s1.s_2;
import kotlin.Unit;

public final class OutlinedFieldContent implements Function2 {
    public final s_2 inputState;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean required;
    public final boolean isError;
    public final boolean visible;
    public final Function1 leadingSlot;
    public final Function1 trailingSlot;
    public final Function1 supportingSlot;
    public final Function1 content;

    /**
     * The trailing stateBits argument is accepted but not kept; invoke also ignores the bits the
     * caller passes.
     */
    public OutlinedFieldContent(s_2 inputState, String label, String placeholder, boolean enabled,
            boolean readOnly, boolean singleLine, boolean required, boolean isError, boolean visible,
            Function1 leadingSlot, Function1 trailingSlot, Function1 supportingSlot,
            Function1 content, int stateBits) {
        this.inputState = inputState;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.required = required;
        this.isError = isError;
        this.visible = visible;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object stateBits) {
        Composer composerKt = (Composer) composer;
        ((Integer) stateBits).intValue();
        int updatedState = h2_2.B(1);
        // The four slot lambdas share the Function1 type, so their position in this call is the
        // only thing that matches each one to its role.
        ChatComposablesKt.RecordAudioPermissionRow(
                this.inputState,
                this.label,
                this.placeholder,
                this.enabled,
                this.readOnly,
                this.singleLine,
                this.required,
                this.isError,
                this.visible,
                this.leadingSlot,
                this.trailingSlot,
                this.supportingSlot,
                this.content,
                composerKt,
                updatedState
        );
        return Unit.INSTANCE;
    }
}
