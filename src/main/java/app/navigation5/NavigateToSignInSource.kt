package app.navigation5

import com.ralravan.consumer.core.model.signin.SignInSource

/**
 * Returns to the screen that asked for sign-in, as stored before the redirect.
 */
data class NavigateToSignInSource(val source: SignInSource?) : NavigationEvent
