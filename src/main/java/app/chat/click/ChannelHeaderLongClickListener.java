/*
 * Runs a stored action when a view is long-clicked and always returns true. In Android, returning
 * true tells the framework the long click was consumed.
 */
package app.chat.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;

public final class ChannelHeaderLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Function0 action;

    public ChannelHeaderLongClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override  // android.view.View$OnLongClickListener
    public final boolean onLongClick(View view) {
        // Kinds 0, 1 and any other value each read ChannelListHeaderView.r, invoke the action and
        // return true, so kind does not change the outcome. The clicked view is ignored.
        switch(this.kind) {
            case 0: {
                int headerConstant = ChannelListHeaderView.r;
                this.action.invoke();
                return true;
            }
            case 1: {
                int headerConstant = ChannelListHeaderView.r;
                this.action.invoke();
                return true;
            }
            default: {
                int headerConstant = ChannelListHeaderView.r;
                this.action.invoke();
                return true;
            }
        }
    }
}
