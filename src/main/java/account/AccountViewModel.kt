/*
 * Builds the account screen's state from two flows: the session stream and a private navigation
 * flow that the action handlers update. The session stream maps to SignedIn with the session's
 * user, or to SignedOut for any other session. Until the combined flow first emits, the state is
 * AccountUiState(Loading). User actions arrive through onUserInteraction and either push a
 * destination into the navigation flow or launch work in viewModelScope. A handled destination is
 * passed back through onNavigationConsumed.
 */
package account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.AccountUiState
import co.Loading
import co.SignInDestination
import co.SignedIn
import co.SignedOut
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session2.SessionObserver
import app.session2.SessionWithUser
import app.session2.SignedOutSession
import app.analytics.events.ProfileSignOutEvent
import nd.AnalyticsManager
import app.search7.DeepLinkMatcher
import ao.SetThemeMode
import ao.SignOutUser
import app.ui.compose.Navigation
import app.common2.emptyStateEvent
import profile.ProfileUserInteraction
import app.analytics.events.ProfileConsumerProfileClickedEvent
import app.profile.route.ProfileRoute
import app.account.screen.AccountScreenRoute
import app.ui.events.AccountClicked
import app.ui.events.ConsumerProfileClicked
import app.ui.events.InternalButtonClicked
import app.ui.events.NotificationsSettingsClicked
import internalconfig.InternalConfigScreenRoute
import notificationsettings.NotificationSettingsDestination
import app.ui.events.LoginClicked
import app.ui.events.SignOutClicked
import app.ui.events.UiEvent

@HiltViewModel
public class AccountViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        deepLinkIntentVerifier: DeepLinkMatcher,
        observeIsSignedInStateUseCase: SessionObserver,
        signOutUserUseCase: SignOutUser,
        setThemeModeUseCase: SetThemeMode,
        analyticsManager: AnalyticsManager,
    ) : ViewModel() {
        private val observeSignedInState: SessionObserver = observeIsSignedInStateUseCase

        private val signOutUser: SignOutUser = signOutUserUseCase
        private val setThemeMode: SetThemeMode = setThemeModeUseCase

        private val analytics = analyticsManager
        // Holds the pending navigation; every change goes through update with navigate or consume,
        // so each change applies to the latest value even when coroutines write at the same time.
        private val uiState: MutableStateFlow<Navigation> = MutableStateFlow(emptyStateEvent())
        // Started eagerly in viewModelScope, so the session flow is collected from construction on
        // even with no subscriber, and state.value can be read at once, as the
        // ConsumerProfileClicked branch does.
        public val state: StateFlow<AccountUiState> =
            combine(
                this.observeSignedInState.signedInStates().map { session ->
                    when (session) {
                        is SessionWithUser -> SignedIn(user = session.user)
                        else -> SignedOut
                    }
                },
                uiState,
            ) { signInState, navigation -> AccountUiState(signInState, navigation) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, AccountUiState(Loading))

        init {
            // The session is checked only when the saved state matches the /account deep link; for
            // any other entry the navigation stays as created.
            val shouldSignOut = deepLinkIntentVerifier.matchesDeepLink(savedStateHandle, "/account")
            if (shouldSignOut) {
                viewModelScope.launch {
                    // Takes just the first session emitted, so the check runs once and later
                    // sign-ins or sign-outs do not repeat it.
                    val isSignedIn =
                        this@AccountViewModel.observeSignedInState
                            .signedInStates()
                            .first()
                    // Only a SignedOutSession leads to sign-in; a session that is neither this nor
                    // SessionWithUser shows as SignedOut in state but causes no redirect here.
                    if (isSignedIn is SignedOutSession) {
                        uiState.update { state ->
                            state.navigate(SignInDestination)
                        }
                    }
                }
            }
        }

        // The event is tracked first, then signOutUser runs on the IO dispatcher; the method
        // returns at once and does not touch uiState itself.
        public fun signOut() {
            viewModelScope.launch {
                analytics.track(ProfileSignOutEvent())
                withContext(Dispatchers.IO) {
                    signOutUser()
                }
            }
        }

        /**
         * The profile screen's actions: sign in opens the sign-in screen, sign out, the header opens
         * the signed-in user's own profile (tracked first), the theme mode; the account, notification
         * settings and internal config entries open their screens.
         */
        public fun onUserInteraction(interaction: UiEvent) {
            when (interaction) {
                LoginClicked.instance -> uiState.update { state -> state.navigate(SignInDestination) }
                SignOutClicked.instance -> signOut()
                ConsumerProfileClicked.instance -> {
                    // Reads the current state; when it is not SignedIn, for example while Loading
                    // or SignedOut, the click is ignored and nothing is tracked.
                    val signedIn = state.value.signInState as? SignedIn ?: return
                    viewModelScope.launch {
                        analytics.track(ProfileConsumerProfileClickedEvent())
                        // Uses the user captured before the launch, so the route targets the user
                        // who was signed in at click time.
                        uiState.update { state -> state.navigate(ProfileRoute(signedIn.user.userId)) }
                    }
                }
                AccountClicked.instance -> uiState.update { state -> state.navigate(AccountScreenRoute) }
                NotificationsSettingsClicked.instance -> uiState.update { state -> state.navigate(NotificationSettingsDestination) }
                InternalButtonClicked.instance -> uiState.update { state -> state.navigate(InternalConfigScreenRoute) }
                is ProfileUserInteraction.ThemeModeSelected -> viewModelScope.launch { setThemeMode(interaction.mode) }
            }
        }

        public fun onNavigationConsumed(event: Any) {
            uiState.update { state -> state.consume(event) }
        }
    }
