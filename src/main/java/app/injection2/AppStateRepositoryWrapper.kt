package app.injection2

import app.preferences3.AppStateRepository
import com.ralravan.consumer.core.model.signin.SignInSource

/**
 * Same shape as AppStateRepositoryHolder, but Kotlin treats the two types as distinct.
 */
class AppStateRepositoryWrapper
    (
    val appStateRepository: AppStateRepository
)
{
    /** Stores the screen that asks for sign-in, to return there afterwards. */
    suspend operator fun invoke(signInSource: SignInSource?) {
        appStateRepository.setSignInSource(signInSource)
    }
}
