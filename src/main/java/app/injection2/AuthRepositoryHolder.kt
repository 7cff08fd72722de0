package app.injection2

import app.auth3.AuthRepository

/**
 * Wraps one AuthRepository as a type of its own.
 */
class AuthRepositoryHolder
    (
    val authRepository: AuthRepository
)
