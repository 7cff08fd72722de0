/*
 * Coroutine context element that carries a mutable flow of the current user id, which is null
 * until set; code finds it in a context through its companion Key.
 */
package chat.user2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

class UserIdentifier : AbstractCoroutineContextElement(UserIdentifier) {

    val state = MutableStateFlow<String?>(null)

    override fun toString(): String {
        return "UserIdentifier(${state.value})"
    }

    companion object Key : CoroutineContext.Key<UserIdentifier>
}
