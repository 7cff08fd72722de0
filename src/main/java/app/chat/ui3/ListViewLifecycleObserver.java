/*
 * Lifecycle observer bound to one MessageListView. When i is called, it pauses the
 * MediaPlaybackController reached through the list view's K0 value, if that value is set.
 */
package app.chat.ui3;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import app.chat.state.ChatChannel;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import media.MediaPlaybackController;

public final class ListViewLifecycleObserver implements DefaultLifecycleObserver {

    public final MessageListView listView;

    public ListViewLifecycleObserver(MessageListView listView) {
        this.listView = listView;
    }

    @Override
    public final void i(b0_2 owner) {
        // When K0 is null nothing is paused. A non-null value must be a ChatChannel, or the cast
        // throws ClassCastException.
        ChannelMarker channel = this.listView.K0;
        if (channel != null) {
            ChatChannel chatChannel = (ChatChannel) channel;
            ((MediaPlaybackController) chatChannel.owner.scope.services.playbackController).pause();
        }
    }
}
