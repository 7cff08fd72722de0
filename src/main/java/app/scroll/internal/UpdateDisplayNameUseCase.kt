package app.scroll.internal

import app.flow.retry.SuspendRunner
import app.model2.UpdateUserRequest
import app.model2.User2
import app.profile.network.UserRepository

/** Updates the signed-in consumer's display name through the user repository. */
class UpdateDisplayNameUseCase(private val userRepository: UserRepository) {

    /** The profile's field call with the display name alone; the stored user is the one it returns. */
    suspend operator fun invoke(displayName: String): Result<User2> = SuspendRunner.runSuspend {
        userRepository.storeProfile2 { userRepository.bffApiService.updateUserProfileField(UpdateUserRequest(displayName = displayName)) }
    }
}
