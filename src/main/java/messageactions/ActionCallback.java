/*
 * Task that, when run, passes the message behind one list row to the host's long action handler.
 * kind is fixed at construction and picks the view holder type the target is cast to: 0 and 1 use
 * UserItem, and any other value uses BlockItem. The handler call is the same in every case.
 */
package messageactions;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

import tasks.Task;

import viewholders.MessageViewHolder;

public final class ActionCallback implements Task {
    public final int kind;
    public final ListHost host;
    public final MessageViewHolder target;

    public ActionCallback(ListHost host, MessageViewHolder messageViewHolder, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = messageViewHolder;
    }

    @Override // tasks.Task
    public final void run() {
        int kind = this.kind;
        ListHost host = this.host;
        MessageViewHolder messageViewHolder = this.target;
        switch (kind) {
            case 0:
                // The host must be a MessageListHost, the target must match kind, and its item
                // must be a MessageListItem, or the casts throw ClassCastException.
                UserItem userItem = (UserItem) messageViewHolder;
                int i2 = UserItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) userItem.getItem()).message);
                return;
            case 1:
                UserItem userItem2 = (UserItem) messageViewHolder;
                int i3 = UserItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) userItem2.getItem()).message);
                return;
            default:
                BlockItem blockItem = (BlockItem) messageViewHolder;
                int i4 = BlockItem.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) blockItem.getItem()).message);
                return;
        }
    }
}
