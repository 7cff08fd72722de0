/*
 * Captures the arguments of MediaAttachmentActions.AttachmentList and calls it again with a
 * Composer supplied at invocation time. The message, item list, layout numbers and callbacks are
 * fixed in the constructor. Invocation only converts the two stored flag fields before delegating.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import app.room.result.UnitMarker;

import scroll.ScrollState;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;

public final class AttachmentListRenderer implements Function2 {
    public final ScrollState scrollState;
    /**
     * The same list instance is handed to AttachmentList on every call, so later changes to it by
     * the owner are seen by the next invocation.
     */
    public final ArrayList items;
    public final int count;
    public final float spacing;
    public final int columns;
    public final Message message;
    public final boolean isLast;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function8 onReply;
    public final Function3 content;
    /**
     * changed is ORed with 1 before use, while flags is passed to h2_2.B as stored.
     */
    public final int changed;
    public final int flags;

    public AttachmentListRenderer(ScrollState scrollState, ArrayList items, int count, float spacing, int columns, Message message, boolean isLast, Function1 onClick, Function1 onLongClick, Function8 onReply, Function3 content, int changed, int flags) {
        this.scrollState = scrollState;
        this.items = items;
        this.count = count;
        this.spacing = spacing;
        this.columns = columns;
        this.message = message;
        this.isLast = isLast;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReply = onReply;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // For example, a stored changed of 0 yields h2_2.B(1), and a stored 3 yields h2_2.B(3).
        int changedFlags = h2_2.B(this.changed | 1);
        int flagsValue = h2_2.B(this.flags);
        // The count, spacing and columns values go through untouched, so any range rules on them
        // are those of AttachmentList itself.
        MediaAttachmentActions.AttachmentList(this.scrollState, this.items, this.count, this.spacing, this.columns, this.message, this.isLast, this.onClick, this.onLongClick, this.onReply, this.content, composer, changedFlags, flagsValue);
        return UnitMarker.INSTANCE;
    }
}
