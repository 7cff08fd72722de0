package accountdomain

import app.profile.network.DeleteProfileCall
import app.profile.network.UserRepository
import javax.inject.Inject

/**
 * Deactivates the account: the profile is deleted on the backend and the stored values cleared
 * (DeleteProfileCall). PhoneVerificationViewModel runs it when the deactivate dialog is confirmed.
 */
class DeleteUserUseCase
    @Inject
    constructor(
        val userRepository: UserRepository,
    ) {
        suspend operator fun invoke() = DeleteProfileCall(userRepository)()
    }
