package app.jobs

import app.profile.network.UserRepository

/**
 * Bundles a UserRepository so it can be passed as one dependency.
 */
class UserDependencies(val userRepository: UserRepository)
