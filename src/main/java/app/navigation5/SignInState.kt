/*
 * Sign-in UI state plus a navigation event that defaults to empty.
 */
package app.navigation5

import app.common2.emptyStateEvent
import app.state.StateEvent as Navigation

data class SignInState(
    val ui: AuthState,
    val navigation: Navigation<NavigationEvent> = emptyStateEvent()
)
