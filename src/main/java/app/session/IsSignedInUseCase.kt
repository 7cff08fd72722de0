package app.session

import app.auth3.AuthRepository
import kotlinx.coroutines.flow.first

/**
 * Whether the user is signed in: stored credentials exist.
 */
class IsSignedInUseCase(
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(): Boolean = authRepository.observeSession().first() != null

    // Called when a screen is opened from a web link: reads whether that start has a session.
    suspend fun detectSessionStart(): Boolean = invoke()
}
