/*
 * Click listener for a SendItem row that wraps the row's message in an action object and gives it
 * to the host's send handler, an ActionDispatcher. kind picks the wrapper: 0 gives ActionOne, 1
 * gives ActionTwo, and any other value gives ActionThree.
 */
package messageactions;

import android.view.View;

import actions.ActionOne;
import actions.ActionThree;
import actions.ActionTwo;

import dispatch.ActionDispatcher;

import messagelist.ListHost;
import messagelist.MessageListHost;
import compose.lambda.MessageListItems;

public final class SendActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ListHost host;
    public final SendItem target;

    public SendActionClickListener(ListHost host, SendItem sendItem, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = sendItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListHost host = this.host;
        SendItem sendItem = this.target;
        switch (this.kind) {
            case 0:
                int i = SendItem.TYPE;
                MessageListHost messageListHost = (MessageListHost) host;
                ((ActionDispatcher) messageListHost.sendHandler$delegate.getValue(messageListHost, MessageListHost.$$delegatedProperties[10])).onAction(new ActionOne(((MessageListItems.MessageListItem) sendItem.getItem()).message));
                return;
            case 1:
                int i2 = SendItem.TYPE;
                // The handler is resolved again on each click, the same way as in kind 0.
                MessageListHost messageListHost2 = (MessageListHost) host;
                ((ActionDispatcher) messageListHost2.sendHandler$delegate.getValue(messageListHost2, MessageListHost.$$delegatedProperties[10])).onAction(new ActionTwo(((MessageListItems.MessageListItem) sendItem.getItem()).message));
                return;
            default:
                int i3 = SendItem.TYPE;
                MessageListHost messageListHost3 = (MessageListHost) host;
                ((ActionDispatcher) messageListHost3.sendHandler$delegate.getValue(messageListHost3, MessageListHost.$$delegatedProperties[10])).onAction(new ActionThree(((MessageListItems.MessageListItem) sendItem.getItem()).message));
                return;
        }
    }
}
