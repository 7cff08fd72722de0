package profile

import app.compose.ObserverList

/**
 * What a tab's screen is given to act on a navigation event that leaves the tab: sign-in, search,
 * or (in the inbox) a conversation through [navigationHost].
 */
interface RejectReasonState {
    fun navigate(destination: Any?, navigateToSearch: () -> Unit, navigationHost: ObserverList?)
}
