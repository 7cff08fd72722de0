package app.injection2

import app.auth3.AuthRepository
import app.profile.network.UserRepository
import java.io.IOException
import retrofit2.HttpException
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
     * Signs the user in with the code the sign-in page handed back: the code is traded for tokens
     * (an existing session keeps its own), then the user's profile is loaded. A user the backend
     * has no consumer profile for (404, as the startup's registration check reads it) is new: the
     * sign-in goes on to the registration with its source.
     */
    suspend operator fun invoke(code: String): AuthorizationResult {
        val signedIn = if (authRepository.userCredentials.first() != null) Result.success(Unit) else authRepository.exchangeAuthCode(code)
        return signedIn
            .mapCatching { userRepository.fetchCurrent().getOrThrow() }
            .fold(
                onSuccess = { Authorized },
                onFailure = {
                    when {
                        it is HttpException && it.code() == 404 -> ReturnToSource
                        it is IOException -> NetworkFailure
                        else -> GenericFailure
                    }
                },
            )
    }
}
