/*
 * Adds User helpers: a display name passed through safeString, and a presence-visibility check
 * chosen by whether this user's id matches myUser's.
 */
package app.chat.extensions

import app.compose.util.safeString
import io.getstream.chat.android.models.User
import presence.UserPresence

internal val User.safeName: String get() = name.safeString()

/**
 * A null myUser never matches, so the other-users setting applies.
 */
internal fun User.isPresenceVisible(userPresence: UserPresence, myUser: User?): Boolean =
    if (id == myUser?.id) {
        userPresence.currentUser.isVisible
    } else {
        userPresence.otherUsers.isVisible
    }
