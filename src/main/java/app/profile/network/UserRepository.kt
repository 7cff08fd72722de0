package app.profile.network

import app.model2.User2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The signed-in user's profile as the session sees it: the ProfileRepository (ConsumerRepository)
 * plus the stored user observed once there is one.
 */
interface UserRepository : ProfileRepository {
    fun observeCurrentUser(): Flow<User2> = preferencesFlow.filterNotNull()
}
