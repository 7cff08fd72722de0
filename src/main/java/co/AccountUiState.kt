package co

import app.common2.emptyStateEvent
import app.model2.User2
import app.ui.compose.Navigation

/**
 * The profile tab's state: whether someone is signed in (and who), and its pending navigation.
 */
data class AccountUiState(val signInState: AccountSignInState, val navigation: Navigation = emptyStateEvent())

/** The profile tab's sign-in state: Loading until the session is known, then SignedIn or SignedOut. */
sealed interface AccountSignInState

data object Loading : AccountSignInState

data class SignedIn(val user: User2) : AccountSignInState

data object SignedOut : AccountSignInState

/** Navigation to the sign-in screen (a signed-out launch through the account deep link). */
data object SignInDestination
