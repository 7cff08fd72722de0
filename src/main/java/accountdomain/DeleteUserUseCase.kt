package accountdomain

import app.profile.network.UserRepository
import javax.inject.Inject

/**
 * Deactivates the account (the profile is deleted on the backend). No code in the build asks for
 * the deletion yet: PhoneVerificationViewModel only holds it.
 */
class DeleteUserUseCase
    @Inject
    constructor(
        val userRepository: UserRepository,
    )
