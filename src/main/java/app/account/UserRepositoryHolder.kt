/*
 * Holds a single UserRepository, exposed as a public read-only property.
 */
package app.account

import app.profile.network.UserRepository

class UserRepositoryHolder(public val userRepository: UserRepository)
