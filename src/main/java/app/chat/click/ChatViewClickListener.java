/*
 * Runs a stored action on each click of a view and ignores the view passed in. Kind chooses which
 * static field is read first: ChannelListHeaderView.r for kinds 0 and 1, AudioRecordPlayerView.u
 * for kind 2 and any other value.
 */
package app.chat.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

public final class ChatViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ChatViewClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Whichever branch is taken, the action is invoked exactly once per click, and any
        // exception it throws propagates out of onClick.
        switch(this.kind) {
            case 0: {
                int headerConstant = ChannelListHeaderView.r;
                this.action.invoke();
                return;
            }
            case 1: {
                int headerConstant = ChannelListHeaderView.r;
                this.action.invoke();
                return;
            }
            case 2: {
                int playerConstant = AudioRecordPlayerView.u;
                this.action.invoke();
                return;
            }
            // This branch has no return, but it is the last statement, so it ends the same way as
            // the others.
            default: {
                int playerConstant = AudioRecordPlayerView.u;
                this.action.invoke();
            }
        }
    }
}
