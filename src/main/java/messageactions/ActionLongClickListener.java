/*
 * Long-click listener that hands the message of a list row to the host's long action handler. kind
 * chooses the cast of the target view holder: 0 ActionItem, 1 BlockItem, 2 AttachmentItem, 3
 * UserItem, and any other value ReplyItem. Every branch makes the same handler call and returns
 * true.
 */
package messageactions;

import android.view.View;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

import viewholders.MessageViewHolder;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ListHost host;
    public final MessageViewHolder target;

    public ActionLongClickListener(ListHost host, MessageViewHolder messageViewHolder, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = messageViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MessageViewHolder messageViewHolder = this.target;
        ListHost host = this.host;
        switch (this.kind) {
            case 0:
                // A kind that does not match the holder's real type throws ClassCastException
                // here. The same holds in each branch below, which also needs a MessageListHost
                // host and a MessageListItem item.
                ActionItem actionItem = (ActionItem) messageViewHolder;
                int i = ActionItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) actionItem.getItem()).message);
                return true;
            case 1:
                BlockItem blockItem = (BlockItem) messageViewHolder;
                int i2 = BlockItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) blockItem.getItem()).message);
                return true;
            case 2:
                AttachmentItem attachmentItem = (AttachmentItem) messageViewHolder;
                int i3 = AttachmentItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) attachmentItem.getItem()).message);
                return true;
            case 3:
                UserItem userItem = (UserItem) messageViewHolder;
                int i4 = UserItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) userItem.getItem()).message);
                return true;
            default:
                ReplyItem replyItem = (ReplyItem) messageViewHolder;
                int i5 = ReplyItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) replyItem.getItem()).message);
                return true;
        }
    }
}
