/*
 * Click listener for a UserItem row. Kind 0 passes the row's message to the host's action handler,
 * and any other kind passes the message's user to the user handler.
 */
package messageactions;

import android.view.View;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

public final class UserClickListener implements View.OnClickListener {
    public final int kind;
    public final ListHost host;
    public final UserItem target;

    public UserClickListener(ListHost host, UserItem userItem, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = userItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListHost host = this.host;
        UserItem userItem = this.target;
        switch (this.kind) {
            case 0:
                int i = UserItem.TYPE;
                ((MessageListHost) host).getActionHandler().onAction(((MessageListItems.MessageListItem) userItem.getItem()).message);
                return;
            default:
                int i2 = UserItem.TYPE;
                ((MessageListHost) host).getUserHandler().onUserClick(((MessageListItems.MessageListItem) userItem.getItem()).message.getUser());
                return;
        }
    }
}
