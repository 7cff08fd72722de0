package app.scroll.internal

import app.flow.retry.SuspendRunner
import app.model2.UpdateUserRequest
import app.model2.User2
import app.profile.network.UserRepository

/** Updates the signed-in consumer's anonymous flag through the user repository. */
class UpdateUserAnonymousFlagUseCase(private val userRepository: UserRepository) {

    /** The profile's field call with the anonymous flag alone; the stored user is the one it returns. */
    suspend operator fun invoke(anonymous: Boolean): Result<User2> = SuspendRunner.runSuspend {
        userRepository.storeProfile2 { userRepository.bffApiService.updateUserProfileField(UpdateUserRequest(anonymous = anonymous)) }
    }
}
