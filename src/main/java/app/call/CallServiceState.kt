package app.call

import com.ralravan.consumer.repository.call.platform.CallService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.model2.User2

/**
 * While the service lives, its call state is the manager's active call (null when no call is set).
 */
internal suspend fun lifecycleCollectCoroutine(service: CallService, manager: CallManager) {
    service.callState.collect { call -> manager.activeCallFlow.value = call }
}

/**
 * The signed-in user from the encrypted store (null when signed out).
 */
internal val CallManager.getAuthUser: () -> Flow<User2?>
    get() = { encryptedStore.thirdFlow.map { it as User2? } }

/** The consumer id the call's params name is the user's id. */
internal val User2.consumerId: String get() = userId
