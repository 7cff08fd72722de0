/*
 * Click listener for an ActionItem row that routes to the MessageListHost handlers. Kind 0 sends
 * the row's message to the action handler, and any other kind sends the message's user to the user
 * handler.
 */
package messageactions;

import android.view.View;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ListHost host;
    public final ActionItem target;

    public ActionClickListener(ListHost host, ActionItem actionItem, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = actionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListHost host = this.host;
        ActionItem actionItem = this.target;
        switch (this.kind) {
            case 0:
                int i = ActionItem.TYPE;
                ((MessageListHost) host).getActionHandler().onAction(((MessageListItems.MessageListItem) actionItem.getItem()).message);
                return;
            default:
                int i2 = ActionItem.TYPE;
                ((MessageListHost) host).getUserHandler().onUserClick(((MessageListItems.MessageListItem) actionItem.getItem()).message.getUser());
                return;
        }
    }
}
