package app.injection2

/**
 * What signing in with the sign-in page's code came to (AuthUserRepositories).
 */
sealed interface AuthorizationResult

/** The code was traded for tokens and the user is signed in. */
data object Authorized : AuthorizationResult

/** Signed in, but the backend has no consumer profile yet: registration, with the sign-in source. */
data object ReturnToSource : AuthorizationResult

/** The exchange or the profile load failed for another reason than the network. */
data object GenericFailure : AuthorizationResult

/** The exchange or the profile load could not reach the server. */
data object NetworkFailure : AuthorizationResult
