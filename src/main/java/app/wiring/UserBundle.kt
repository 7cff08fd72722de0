package app.wiring

import app.auth3.AuthRepository
import app.profile.network.UserRepository

/**
 * Represents a group of dependencies bundled together.
 */
class UserBundle internal constructor(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
)
