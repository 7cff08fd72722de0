/*
 * Bundles the auth and user repositories with a mutable ready flag that starts as false.
 */
package app.session3

import app.auth3.AuthRepository
import app.profile.network.UserRepository

class AuthSessionDependencies(
    val authRepository: AuthRepository,
    val userRepository: UserRepository
) {
    var ready: Boolean = false
}
