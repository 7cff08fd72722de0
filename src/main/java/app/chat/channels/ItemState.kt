package app.chat.channels

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Represents UI state of an item in the channel list.
 */
public sealed class ItemState {

    /**
     * Key identifying the item.
     */
    public abstract val key: String

    /**
     * Represents UI state of a channel item.
     *
     * @property channel The [Channel] shown by this item; its cid is the [key].
     */
    public data class ChannelItemState(
        val channel: Channel,
        val isMuted: Boolean = false,
        val typingUsers: List<User> = emptyList(),
        val draftMessage: DraftMessage? = null,
    ) : ItemState() {

        /**
         * This is evaluated once when the item is built, not on each read. copy() with another
         * channel builds a new instance, so the key follows that channel. Channel items key by
         * cid, while search results key by message id.
         */
        override val key: String = channel.cid
    }

    /**
     * Represents UI state of search result item.
     *
     * @property message The [Message] corresponding to this [SearchResultItemState].
     * @property channel The [Channel] corresponding to this [SearchResultItemState].
     */
    public data class SearchResultItemState(
        val message: Message,
        val channel: Channel? = null,
    ) : ItemState() {

        /**
         * Key for the message.
         */
        val id: String = message.id

        /**
         * Equals to [SearchResultItemState.id].
         */
        override val key: String
            get() = id
    }
}
