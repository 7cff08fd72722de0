package app.injection2

import app.auth3.AuthRepository
import app.profile.network.UserRepository
import java.io.IOException
import kotlinx.coroutines.flow.first

/**
 * Bundles the auth and user repositories into a single value.
 */
class AuthUserRepositories
    (
    val authRepository: AuthRepository,
    val userRepository: UserRepository
)
{
    /**
     * Signs the user in with the code the sign-in page handed back: the code is traded for tokens,
     * then the user's profile is loaded. An existing session returns to the source as it is.
     */
    suspend operator fun invoke(code: String): AuthorizationResult {
        if (authRepository.userCredentials.first() != null) return ReturnToSource
        return authRepository.exchangeAuthCode(code)
            .mapCatching { userRepository.fetchCurrent().getOrThrow() }
            .fold(
                onSuccess = { Authorized },
                onFailure = { if (it is IOException) NetworkFailure else GenericFailure },
            )
    }
}
