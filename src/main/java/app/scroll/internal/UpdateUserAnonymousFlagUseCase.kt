package app.scroll.internal

import app.profile.network.UserRepository

/** Updates the signed-in consumer's anonymous flag through the user repository. */
class UpdateUserAnonymousFlagUseCase(private val userRepository: UserRepository)
