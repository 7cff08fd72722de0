package app.poll.ui

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * The conversation's title bar: the other member of the channel (the trade) by name and picture,
 * or the channel's own name when it has one and no other member is named.
 */
class ConversationHeader(context: Context, channel: Channel, user: User?) {
    /** The channel's member who is not the connected user. */
    val member: User? = channel.members.map { it.user }.firstOrNull { it.id != user?.id }

    val title: String = member?.name?.ifBlank { null } ?: channel.name

    val imageUrl: String? = member?.image?.ifBlank { null }
}
