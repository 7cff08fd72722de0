package app.session3

import app.model2.User2
import auth.UserCredentials

// Helper data class
data class UserAndCredentials(
    val user: User2?,
    val credentials: UserCredentials?
)
