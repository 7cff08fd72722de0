package a90

import io.getstream.chat.android.models.User

/**
 * Stands for a lambda of Stream chat's ChatClient (the SDK is not served): kind 1 names a user's
 * connect call, the identifier under which it is shared.
 */
class g_2(private val value: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = "connectUser:" + (value as User).id
}
