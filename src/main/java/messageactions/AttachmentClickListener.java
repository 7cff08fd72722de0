/*
 * Click listener for an AttachmentItem row. The two constructors differ only in argument order,
 * which sets kind. Passing the item first gives kind 0, which opens an attachment; passing the
 * host first gives kind 1, which sends the message's user to the user handler.
 */
package messageactions;

import android.view.View;

import io.getstream.chat.android.models.Attachment;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

import app.collections2.f0_2;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ListHost host;
    public final AttachmentItem target;

    public AttachmentClickListener(AttachmentItem attachmentItem, ListHost host) {
        this.kind = 0;
        this.target = attachmentItem;
        this.host = host;
    }

    public AttachmentClickListener(ListHost host, AttachmentItem attachmentItem) {
        this.kind = 1;
        this.host = host;
        this.target = attachmentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ListHost host = this.host;
        AttachmentItem attachmentItem = this.target;
        switch (kind) {
            case 0:
                int i2 = AttachmentItem.TYPE;
                // f0_2.L is applied to the message's attachments and its result is cast to
                // Attachment; a null result makes the click do nothing.
                Attachment attachment = (Attachment) f0_2.L(((MessageListItems.MessageListItem) attachmentItem.getItem()).message.getAttachments());
                if (attachment != null) {
                    ((MessageListHost) host).getAttachmentHandler().onAttachmentClick(((MessageListItems.MessageListItem) attachmentItem.getItem()).message, attachment);
                    return;
                }
                return;
            default:
                int i3 = AttachmentItem.TYPE;
                ((MessageListHost) host).getUserHandler().onUserClick(((MessageListItems.MessageListItem) attachmentItem.getItem()).message.getUser());
                return;
        }
    }
}
