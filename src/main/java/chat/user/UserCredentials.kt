/*
 * Holds a user's id, token, name and guest flag as read-only fields.
 */
package chat.user

public class UserCredentials(
    @JvmField public val userId: String,
    @JvmField public val userToken: String,
    @JvmField public val userName: String,
    @JvmField public val guest: Boolean,
)
