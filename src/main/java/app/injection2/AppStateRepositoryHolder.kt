package app.injection2

import app.preferences3.AppStateRepository
import com.ralravan.consumer.core.model.signin.SignInSource
import kotlinx.coroutines.flow.first

/**
 * Same shape as AppStateRepositoryWrapper, but Kotlin treats the two types as distinct.
 */
class AppStateRepositoryHolder
    (
    val appStateRepository: AppStateRepository
)
{
    /** The screen that asked for sign-in, as stored before the redirect. */
    suspend fun get(): SignInSource? = appStateRepository.signInSource.first()
}
