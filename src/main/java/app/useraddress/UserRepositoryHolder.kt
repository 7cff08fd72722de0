package app.useraddress

import app.profile.network.UserRepository

/**
 * Wraps one UserRepository and exposes it unchanged as a public property.
 */
class UserRepositoryHolder(
    val userRepository: UserRepository,
)
