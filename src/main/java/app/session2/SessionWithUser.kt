package app.session2

import app.model2.User2

/**
 * Sealed, so a when over the states must cover WithUser.
 */
sealed interface SessionState {

    /**
     * Session state holding the user object
     */
    data class WithUser(val user: User2) : SessionState
}
