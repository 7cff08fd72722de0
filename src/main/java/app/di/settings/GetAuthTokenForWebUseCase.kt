package app.di.settings

import app.auth3.AuthRepository
import com.ralravan.foundation.core.model.error.SimpleError
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import outcome.Failure
import outcome.Outcome
import outcome.Success

/**
 * The signed-in user's access token, for the job payment web page to sign in with: Success with
 * the token, or a GENERIC Failure when nobody is signed in.
 */
class GetAuthTokenForWebUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(): Outcome<String> =
        authRepository.userCredentials.first()?.let { Success(it.accessToken) } ?: Failure(SimpleError.GENERIC)
}
