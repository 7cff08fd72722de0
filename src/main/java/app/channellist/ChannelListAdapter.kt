/*
 * Shows channel list items through a ListAdapter driven by ChannelDiffCallback. Each item maps to
 * a view type, and the factory builds the matching holder. Channel items are bound together with a
 * ChannelListPayloadDiff that marks which fields changed. A full bind passes ALL_CHANGED, and a
 * partial bind passes the OR of the queued payload diffs.
 */
package app.channellist

import app.channel.diff.ChannelListItem
import app.channel.diff.ChannelListPayloadDiff
import app.channellist.holder.ChannelListViewHolder
import app.channellist.holder.ChannelListViewHolderFactory
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

public class ChannelListAdapter(
    public val viewHolderFactory: ChannelListViewHolderFactory,
) : ListAdapter<ChannelListItem, RecyclerView.ViewHolder>(ChannelDiffCallback) {

    /**
     * Each item type gets its own constant, which onCreateViewHolder maps back to a factory
     * method.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChannelListItem.Channel -> VIEW_TYPE_CHANNEL
            is ChannelListItem.Loading -> VIEW_TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two constants throws IllegalArgumentException.
        return when (viewType) {
            VIEW_TYPE_CHANNEL -> viewHolderFactory.createChannelViewHolder(parent)
            VIEW_TYPE_LOADING -> viewHolderFactory.createLoadingViewHolder(parent)
            else -> throw IllegalArgumentException("Unhandled ChannelList view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both factory holders must be ChannelListViewHolder, or this cast throws
        // ClassCastException.
        holder as ChannelListViewHolder
        when (val item = getItem(position)) {
            is ChannelListItem.Loading -> {} // no-op
            is ChannelListItem.Channel -> holder.bind(item, ALL_CHANGED)
        }
    }

    /**
     * RecyclerView calls this overload with the queued payloads. For example, one diff with
     * nameChanged and another with unreadCountChanged fold into a diff where only those two flags
     * are true. Payloads of other types are dropped, so a list holding only those binds with
     * ALL_CHANGED.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder as ChannelListViewHolder

        // Combine all pending diffs; with none, everything is treated as changed
        val payload = payloads
            .filterIsInstance<ChannelListPayloadDiff>()
            .takeIf { it.isNotEmpty() }
            ?.fold(NONE_CHANGED) { acc, diff ->
                ChannelListPayloadDiff(
                    nameChanged = acc.nameChanged || diff.nameChanged,
                    avatarViewChanged = acc.avatarViewChanged || diff.avatarViewChanged,
                    usersChanged = acc.usersChanged || diff.usersChanged,
                    lastMessageChanged = acc.lastMessageChanged || diff.lastMessageChanged,
                    readStateChanged = acc.readStateChanged || diff.readStateChanged,
                    unreadCountChanged = acc.unreadCountChanged || diff.unreadCountChanged,
                    extraDataChanged = acc.extraDataChanged || diff.extraDataChanged,
                    typingUsersChanged = acc.typingUsersChanged || diff.typingUsersChanged,
                    draftMessageChanged = acc.draftMessageChanged || diff.draftMessageChanged
                )
            }
            ?: ALL_CHANGED

        when (val item = getItem(position)) {
            is ChannelListItem.Loading -> {} // no-op
            is ChannelListItem.Channel -> holder.bind(item, payload)
        }
    }

    companion object {
        /**
         * These ids only need to differ from each other, since they are used only inside this
         * adapter.
         */
        private const val VIEW_TYPE_CHANNEL = 1001
        private const val VIEW_TYPE_LOADING = 1002

        /**
         * The arguments follow the constructor's field order. All true marks every field as
         * changed, and all false is the fold's starting value.
         */
        private val ALL_CHANGED = ChannelListPayloadDiff(true, true, true, true, true, true, true, true, true)
        private val NONE_CHANGED = ChannelListPayloadDiff(false, false, false, false, false, false, false, false, false)
    }
}
