package app.session2

import app.auth3.AuthRepository
import app.profile.network.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SessionObserver(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository
) {
    fun observeSession(): Flow<SessionState> {
        // Emits nothing until both sources have emitted once, then emits again whenever either one
        // changes.
        return combine(
            authRepository.observeSession(),
            userRepository.observeCurrentUser()
        ) { session, user ->
            // Session -> SessionState mapping
            SessionState.WithUser(user)
        }
            .flowOn(Dispatchers.Default)
    }

    /** Signed in once there are credentials and a stored user; signed out otherwise. */
    fun signedInStates(): Flow<SignedInSession> =
        combine(authRepository.observeSession(), userRepository.preferencesFlow) { credentials, user ->
            if (credentials != null && user != null) SessionWithUser(user) else SignedOutSession
        }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)

    /** Whether a user is signed in, as signedInStates says; repeats are not emitted. */
    operator fun invoke(): Flow<Boolean> = signedInStates().map { it is SessionWithUser }.distinctUntilChanged()
}
