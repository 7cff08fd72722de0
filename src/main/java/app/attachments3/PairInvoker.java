/*
 * Defers a call of a two-argument content function with a captured attachment and list. The
 * constructor used fixes the argument order: each variant passes the attachment and list in the
 * same order that the constructor received them.
 */
package app.attachments3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

public final class PairInvoker implements Function0 {
    public final int kind;
    public final Function2 content;
    public final Attachment attachment;
    public final List items;

    /**
     * Attachment before list selects kind 1, and invoke then calls content(attachment, items).
     */
    public PairInvoker(Function2 content, Attachment attachment, List items) {
        this.kind = 1;
        this.content = content;
        this.attachment = attachment;
        this.items = items;
    }

    /**
     * List before attachment selects kind 0, and invoke then calls content(items, attachment).
     */
    public PairInvoker(Function2 content, List items, Attachment attachment) {
        this.kind = 0;
        this.content = content;
        this.items = items;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        // The switch only reorders the two arguments; the content function runs once either way,
        // and its own result is ignored in favour of UnitMarker.INSTANCE.
        switch (kind) {
            case 0: {
                List items = this.items;
                Attachment attachment = this.attachment;
                Function2 content = this.content;
                content.invoke(items, attachment);
                return UnitMarker.INSTANCE;
            }
            default: {
                Attachment attachment = this.attachment;
                List items = this.items;
                Function2 content = this.content;
                content.invoke(attachment, items);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
