package app.scroll.internal

import app.profile.network.UserRepository

/** Updates the signed-in consumer's display name through the user repository. */
class UpdateDisplayNameUseCase(private val userRepository: UserRepository)
