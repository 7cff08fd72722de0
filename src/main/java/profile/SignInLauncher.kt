package profile

import androidx.navigation.NavOptions
import app.compose.ObserverList
import app.home.state.NavigateToConversation
import app.home.state.NavigateToLogin
import app.home.state.NavigateToSearch
import com.ralravan.consumer.core.model.signin.SignInSource

/**
 * A tab's navigator built by AppNavGraph (kind: the tab, 2 the inbox): a sign-in event opens
 * sign-in from the profile source (AppNavGraph's launcher type takes no null source, and Profile is
 * the only source without data besides the saved trades'): signed in, SignInViewModel's
 * NavigateToProfile shows the profile tab (MainNavGraph's MainNavigationHandler kind 1); the search
 * home's saved trades ask from the saved-trades source (ValmeMex). A
 * search event the search, and a conversation event the conversation of its channel (cid "type:id").
 */
class SignInLauncher(
    val kind: Int,
    val navigateToLogin: (SignInSource, NavOptions) -> Unit,
) : RejectReasonState {

    override fun navigate(destination: Any?, navigateToSearch: () -> Unit, navigationHost: ObserverList?) {
        when (destination) {
            // Each tab's screen has its own NavigateToLogin (inbox, my jobs, search home).
            is NavigateToLogin, is app.auth.NavigateToLogin -> navigateToLogin(SignInSource.Profile, NavOptions.Builder().build())
            // The search home asks when its saved trades are tapped signed out (TradeDetailsViewModel).
            is app.nav.events.NavigateToLogin -> navigateToLogin(SignInSource.ValmeMex, NavOptions.Builder().build())
            is NavigateToSearch -> navigateToSearch()
            is NavigateToConversation ->
                navigationHost?.onNavigate(destination.cid.substringAfter(':'), destination.type)
        }
    }
}
