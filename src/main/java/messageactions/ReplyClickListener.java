/*
 * Click listener for a ReplyItem row. Kind 1 passes the message's user to the host's user handler,
 * while kind 0 and every other value pass the message itself to the action handler.
 */
package messageactions;

import android.view.View;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

public final class ReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final ListHost host;
    public final ReplyItem target;

    public ReplyClickListener(ListHost host, ReplyItem replyItem, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = replyItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListHost host = this.host;
        ReplyItem replyItem = this.target;
        switch (this.kind) {
            case 0:
                int i = ReplyItem.TYPE;
                ((MessageListHost) host).getActionHandler().onAction(((MessageListItems.MessageListItem) replyItem.getItem()).message);
                return;
            case 1:
                int i2 = ReplyItem.TYPE;
                ((MessageListHost) host).getUserHandler().onUserClick(((MessageListItems.MessageListItem) replyItem.getItem()).message.getUser());
                return;
            default:
                int i3 = ReplyItem.TYPE;
                ((MessageListHost) host).getActionHandler().onAction(((MessageListItems.MessageListItem) replyItem.getItem()).message);
                return;
        }
    }
}
