package app.session2

import app.model2.User2

/**
 * Whether someone is signed in, as SessionObserver.signedInStates tells it: SessionWithUser once
 * the credentials and the stored user are both there, else SignedOutSession.
 */
sealed interface SignedInSession

data class SessionWithUser(val user: User2) : SignedInSession

data object SignedOutSession : SignedInSession
