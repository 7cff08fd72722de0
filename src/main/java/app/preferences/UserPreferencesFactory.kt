/*
 * Holds a user repository and declares an empty companion object.
 */
package app.preferences

import app.profile.network.UserRepository

class UserPreferencesFactory(
    private val userRepository: UserRepository
) {
    companion object
}
