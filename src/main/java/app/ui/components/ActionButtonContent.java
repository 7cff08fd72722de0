/*
 * Captures a label, hint, six flags and four slot lambdas for one row and, when Compose invokes it
 * with a composer and change bits, either renders ChatComposablesKt.RecordAudioPermissionRow with
 * these values or skips the group. The first argument passed to the row is null, so no input state
 * reaches it from here, and the trailing 0 passes no change bits on.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.ChatComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionButtonContent implements Function2 {
    public final String label;
    public final String hint;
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

    public ActionButtonContent(String label, String hint, boolean enabled, boolean readOnly,
            boolean singleLine, boolean required, boolean isError, boolean visible,
            Function1 leadingSlot, Function1 trailingSlot, Function1 supportingSlot,
            Function1 content) {
        this.label = label;
        this.hint = hint;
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
        int bits = (Integer) stateBits;
        // The low two bits come from the caller; only the exact pattern 2 counts as unchanged. For
        // example, bits 2 give changed false, while bits 3 or 0 give true.
        boolean changed = (bits & 3) != 2;
        // Bit 0 is handed to the composer's skip check separately, as the force flag.
        int force = bits & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerKt;
        // Skips the group when no input changed.
        if (composerImpl.T(force, changed)) {
            z1_2 local = v_2.a;
            ChatComposablesKt.RecordAudioPermissionRow(
                    null,
                    this.label,
                    this.hint,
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
                    composerImpl,
                    0
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
