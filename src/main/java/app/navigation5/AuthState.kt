package app.navigation5

/**
 * The sign-in screen's UI state: SigningIn or an AuthError (GenericError, NetworkError).
 */
interface AuthState
