/*
 * Long-click listener for an ItemRow that gives the row's message to the host's long action
 * handler and returns true, which consumes the press. Both kind branches do the same thing, so
 * kind does not change the outcome.
 */
package messageactions;

import android.view.View;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ListHost host;
    public final ItemRow target;

    public ItemLongClickListener(ListHost host, ItemRow itemRow, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = itemRow;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ListHost host = this.host;
        ItemRow itemRow = this.target;
        switch (this.kind) {
            case 0:
                int i = ItemRow.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) itemRow.getItem()).message);
                return true;
            default:
                int i2 = ItemRow.TYPE;
                ((MessageListHost) host).getLongActionHandler().onAction(((MessageListItems.MessageListItem) itemRow.getItem()).message);
                return true;
        }
    }
}
