/*
 * Click listener for an ItemRow. Kind 0 passes the row's message to the host's action handler, and
 * any other kind passes the message's user to the user handler.
 */
package messageactions;

import android.view.View;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ListHost host;
    public final ItemRow target;

    public ItemClickListener(ListHost host, ItemRow itemRow, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = itemRow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListHost host = this.host;
        ItemRow itemRow = this.target;
        switch (this.kind) {
            case 0:
                int i = ItemRow.TYPE;
                ((MessageListHost) host).getActionHandler().onAction(((MessageListItems.MessageListItem) itemRow.getItem()).message);
                return;
            default:
                int i2 = ItemRow.TYPE;
                ((MessageListHost) host).getUserHandler().onUserClick(((MessageListItems.MessageListItem) itemRow.getItem()).message.getUser());
                return;
        }
    }
}
