/*
 * Wraps a user repository in a class with no members of its own.
 */
package app.preferences

import app.profile.network.UserRepository

class UserPreferencesSource(
    private val userRepository: UserRepository
)
