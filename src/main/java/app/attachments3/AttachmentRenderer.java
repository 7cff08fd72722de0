/*
 * Replays one of two composables with a captured target, a boolean and a changed value. Which
 * constructor was used fixes kind, and kind decides both how target is cast and which composable
 * receives it.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import app.compose.util.ComposeHelpersKt;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import modifier.Modifier;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentRenderer implements Function2 {
    public final int kind; // 0 = FileAttachmentActions, 1 = ComposeHelpersKt
    /**
     * Declared as Object because it holds an Attachment for kind 0 and a Modifier for kind 1. The
     * cast in invoke relies on kind matching the constructor that stored it.
     */
    public final Object target;
    public final boolean flag;
    public final int changed;

    /**
     * Selects kind 0, so invoke casts target back to Attachment for FileAttachmentItem.
     */
    public AttachmentRenderer(Attachment target, boolean flag, int changed) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Selects kind 1. The third int parameter is accepted but not stored.
     */
    public AttachmentRenderer(Modifier target, boolean flag, int unused, int changed) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0: {
                Attachment target = (Attachment) this.target;
                ((Integer) flagsObj).getClass();
                int changedFlags = h2_2.B(this.changed | 1);
                FileAttachmentActions.FileAttachmentItem(target, this.flag, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
            default: {
                Modifier target = (Modifier) this.target;
                ((Integer) flagsObj).getClass();
                // This branch passes the stored changed value as UnitReadIcon's second argument
                // without ORing in 1, and the first argument comes from the constant 49.
                ComposeHelpersKt.UnreadIcon(h2_2.B(49), this.changed, composer, target, this.flag);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
