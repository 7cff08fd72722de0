package auth

import app.auth3.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the user is signed in, as it changes: stored credentials exist.
 */
class ObserveIsSignedInStateUseCase(
    private val authRepository: AuthRepository,
) {
    operator fun invoke(): Flow<Boolean> = authRepository.observeSession().map { it != null }.distinctUntilChanged()
}
