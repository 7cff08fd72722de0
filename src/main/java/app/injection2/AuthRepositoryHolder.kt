package app.injection2

import app.auth3.AuthRepository

/**
 * Wraps one AuthRepository as a type of its own.
 */
class AuthRepositoryHolder
    (
    val authRepository: AuthRepository
)
{
    /** The sign-in page the screen opens (AuthRepository.getAuthorizationUrl). */
    suspend operator fun invoke(): Result<String> = authRepository.getAuthorizationUrl()
}
