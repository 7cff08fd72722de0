package userdomain

import app.model2.User2
import app.profile.network.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user as the user repository stores it; emits again whenever the stored user changes.
 */
class ObserveUserUseCase
    @Inject
    constructor(
        private val userRepository: UserRepository,
    ) {
        fun observe(): Flow<User2> = userRepository.observeCurrentUser()
    }
