/*
 * Wraps a ChannelListView and exposes it through the view field. It declares both
 * ChannelRowListener and ChannelRowBinder, which have no members.
 */
package app.ui.channels;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class ChannelListViewHolder implements ChannelRowListener, ChannelRowBinder {
    public final ChannelListView view;

    public ChannelListViewHolder(ChannelListView channelListView) {
        this.view = channelListView;
    }
}
