package analytics.events

import app.profile.network.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The analytics manager's user sync, launched when the manager is built: each signed-in user the
 * repository reports is set on every analytics tool. Built as the compiled lambda is (its captures,
 * then the continuation and arity the compiler passes).
 */
class UserSyncLambda(
    private val userRepository: UserRepository,
    private val manager: AnalyticsManagerImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userRepository.observeCurrentUser().collect { user -> manager.setUser(user) }
    }
}
