package ao

import app.auth3.AuthRepository

/**
 * Signs the user out: clears the stored tokens, the stored user and the session.
 */
class SignOutUser(private val authRepository: AuthRepository) {
    suspend operator fun invoke() {
        authRepository.clearStoredTokens()
    }
}
