package app.chat.extensions

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Message extension to determine if the message is from the current user
 */
internal fun Message.isMessageFromUser(currentUser: User?): Boolean = currentUser?.id == user.id
