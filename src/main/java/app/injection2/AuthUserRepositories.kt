package app.injection2

import app.auth3.AuthRepository
import app.profile.network.UserRepository

/**
 * Bundles the auth and user repositories into a single value.
 */
class AuthUserRepositories
    (
    val authRepository: AuthRepository,
    val userRepository: UserRepository
)
