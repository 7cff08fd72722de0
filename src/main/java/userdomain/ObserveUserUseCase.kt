package userdomain

import app.model2.User2
import app.profile.network.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * The signed-in user as the user repository stores it; emits again whenever the stored user changes.
 * None stored yet (a profile just created at registration, whose answer is not stored) is loaded
 * from the backend first.
 */
class ObserveUserUseCase
    @Inject
    constructor(
        private val userRepository: UserRepository,
    ) {
        fun observe(): Flow<User2> = userRepository.observeCurrentUser()
            .onStart { if (userRepository.preferencesFlow.first() == null) userRepository.loadConfig() }
    }
