package app.chat.extensions

import app.chat.ChatClient
import io.getstream.chat.android.models.Channel

/**
 * Returns true if the channel has exactly two members and the current user is one of them.
 */
internal fun Channel.isOneToOneWithCurrentUser(): Boolean {
    // Group channels and single-member channels are never one-to-one.
    if (members.size != 2) return false
    // Without a signed-in user the result is false.
    val currentUserId = ChatClient.instance().clientState.user.value?.id ?: return false
    return members.any { it.user.id == currentUserId }
}
