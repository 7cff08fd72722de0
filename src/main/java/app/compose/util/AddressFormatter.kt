package app.compose.util

import app.model2.User2

/**
 * Formats the app's user for display; format gives the name the chat shows for the signed-in
 * user (first and last name).
 */
class AddressFormatter {
    companion object {
        @JvmStatic
        fun format(user: User2): String = "${user.firstName} ${user.lastName}".trim()
    }
}
