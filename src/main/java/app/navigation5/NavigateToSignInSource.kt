package app.navigation5

import com.ralravan.consumer.core.model.signin.SignInSource

/**
 * A new user (no consumer profile) goes on to the registration, carrying the source stored before
 * the redirect (MainNavGraph's navigateToRegistration(navOptions, signInSource)).
 */
data class NavigateToSignInSource(val source: SignInSource?) : NavigationEvent
