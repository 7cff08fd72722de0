/*
 * Stores an attachment, a modifier and a changed value, and calls back into one of three
 * attachment composables with them when invoked with a Composer. The kind field picks the target
 * once at construction. Each later invocation passes the same captured arguments together with the
 * caller's Composer.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import app.compose.util.DimensionUtils;
import app.compose.util.PaymentComponentsKt;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import io.getstream.chat.android.models.Attachment;

import modifier.Modifier;

public final class AttachmentActionRenderer implements Function2 {
    public final int kind; // 0 = DimensionUtils, 1 = NavActions, otherwise PaymentComponentsKt
    public final Attachment attachment;
    public final Modifier modifier;
    /**
     * Flag value captured when this object was created; each invocation reuses it instead of the
     * value passed in at call time.
     */
    public final int changed;

    public AttachmentActionRenderer(Attachment attachment, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.attachment = attachment;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The cast on the second argument only checks that it is an Integer, throwing
        // ClassCastException or NullPointerException otherwise. Its value is ignored and the
        // captured changed field is used instead.
        switch (kind) {
            case 0: {
                // Bit 1 is forced on before the value goes to h2_2.B. For example, a stored
                // changed of 6 becomes 7, while a stored 7 stays 7.
                int changedFlags = h2_2.B(this.changed | 1);
                DimensionUtils.AttachmentPreview(this.attachment, this.modifier, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
            case 1: {
                int changedFlags = h2_2.B(this.changed | 1);
                NavActions.AttachmentNavigation(this.attachment, this.modifier, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
            default: {
                int changedFlags = h2_2.B(this.changed | 1);
                PaymentComponentsKt.PaymentAttachment(this.attachment, this.modifier, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
