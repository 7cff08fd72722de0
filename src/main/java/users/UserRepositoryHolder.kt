/*
 * Holds a UserRepository given at construction, exposed as userRepository.
 */
package users

import app.profile.network.UserRepository

class UserRepositoryHolder(val userRepository: UserRepository)
