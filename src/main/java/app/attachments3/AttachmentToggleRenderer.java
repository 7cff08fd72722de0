/*
 * Replays FileAttachmentActions.FileAttachmentToggle with a captured scroll state, attachment and
 * selection flag, using a Composer supplied at invocation time. Its flag argument is always built
 * from the constant 7 rather than from any stored value.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import scroll.ScrollState;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentToggleRenderer implements Function2 {
    public final int kind;
    public final ScrollState scrollState;
    public final Attachment attachment;
    public final boolean isSelected;

    /**
     * The fourth int parameter is not stored. kind is kept, but both branches in invoke make the
     * same call.
     */
    public AttachmentToggleRenderer(ScrollState scrollState, Attachment attachment, boolean isSelected, int unused, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.attachment = attachment;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        switch (kind) {
            case 0: {
                // The flags come from the constant 7, not from a stored changed field, so every
                // invocation passes the same value to h2_2.B.
                int changedFlags = h2_2.B(7);
                FileAttachmentActions.FileAttachmentToggle(this.scrollState, this.attachment, this.isSelected, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
            default: {
                int changedFlags = h2_2.B(7);
                FileAttachmentActions.FileAttachmentToggle(this.scrollState, this.attachment, this.isSelected, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
