package auth

/** Signs the user out (the stored tokens are cleared). */
typealias SignOutUserUseCase = ao.SignOutUser
