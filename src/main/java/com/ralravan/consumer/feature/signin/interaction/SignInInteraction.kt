package com.ralravan.consumer.feature.signin.interaction

/**
 * What the user does on the sign-in screen: try again after an error state.
 */
sealed interface SignInInteraction {
    data object Retry : SignInInteraction
}
