/*
 * Tells RecyclerView's DiffUtil how channel list items compare. Items match by class, and channels
 * also by cid. Contents match only when diffChannels reports no changed field. The same
 * diffChannels result is returned as the change payload, which the adapter merges before calling
 * the view holder's bind.
 */
package app.channellist

import androidx.recyclerview.widget.DiffUtil
import app.channel.diff.ChannelListItem
import app.channel.diff.ChannelListPayloadDiff
import app.channel.util.ChannelUtils
import app.compose.util.ChannelMessageUtils
import app.chat.ChatClient

internal object ChannelDiffCallback : DiffUtil.ItemCallback<ChannelListItem>() {

    override fun areItemsTheSame(
        oldItem: ChannelListItem,
        newItem: ChannelListItem,
    ): Boolean {
        // Different subclasses are never the same item, for example a Loading row against a
        // Channel row.
        if (oldItem.javaClass != newItem.javaClass) return false
        if (oldItem is ChannelListItem.Channel) {
            // A channel is identified by cid alone, so a renamed channel keeps its row and moves
            // on to the content check.
            return oldItem.channel.cid == (newItem as? ChannelListItem.Channel)?.channel?.cid
        }
        // Two non-Channel items of the same class, such as two Loading rows, count as the same
        // item.
        return true
    }

    override fun areContentsTheSame(
        oldItem: ChannelListItem,
        newItem: ChannelListItem,
    ): Boolean {
        if (oldItem is ChannelListItem.Channel) {
            // DiffUtil asks about contents only after areItemsTheSame returned true, so the
            // classes match and this cast holds. A single set flag makes the contents differ.
            return diffChannels(oldItem, newItem as ChannelListItem.Channel).let {
                !it.nameChanged &&
                        !it.avatarViewChanged &&
                        !it.usersChanged &&
                        !it.lastMessageChanged &&
                        !it.readStateChanged &&
                        !it.unreadCountChanged &&
                        !it.extraDataChanged &&
                        !it.typingUsersChanged &&
                        !it.draftMessageChanged
            }
        }
        return true
    }

    private fun diffChannels(
        oldItem: ChannelListItem.Channel,
        newItem: ChannelListItem.Channel,
    ): ChannelListPayloadDiff {
        // The current user is read on each comparison and used for the member ids of both
        // channels.
        val currUser = ChatClient.instance().getCurrentUser()

        val userIdsChanged =
            ChannelUtils.memberIds(user = currUser, channel = oldItem.channel) != ChannelUtils.memberIds(
                user = currUser,
                channel = newItem.channel
            )
        // avatarViewChanged reuses the member-id comparison, so it is set exactly when
        // usersChanged is.
        return ChannelListPayloadDiff(
            nameChanged = oldItem.channel.name != newItem.channel.name,
            usersChanged = userIdsChanged,
            avatarViewChanged = userIdsChanged,
            lastMessageChanged = ChannelMessageUtils.lastMessageOf(oldItem.channel) != ChannelMessageUtils.lastMessageOf(newItem.channel),
            readStateChanged = oldItem.channel.read != newItem.channel.read,
            unreadCountChanged = ChannelUtils.unreadCount(oldItem.channel) != ChannelUtils.unreadCount(newItem.channel),
            extraDataChanged = oldItem.channel.extraData != newItem.channel.extraData,
            typingUsersChanged = oldItem.typingUsers != newItem.typingUsers,
            draftMessageChanged = oldItem.draftMessage != newItem.draftMessage
        )
    }

    /**
     * DiffUtil asks for a payload only for same items whose contents differ, which here means two
     * Channel items, so both casts hold.
     */
    override fun getChangePayload(oldItem: ChannelListItem, newItem: ChannelListItem): Any {
        return diffChannels(
            oldItem = oldItem as ChannelListItem.Channel,
            newItem = newItem as ChannelListItem.Channel,
        )
    }
}
