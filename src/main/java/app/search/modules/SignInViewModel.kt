/*
 * Drives the sign-in screen in two passes. Without a "code" argument it keeps the sign-in source
 * from the route, then asks for the sign-in page address and pushes a web page navigation. With a
 * code it authorizes the user off the main thread and either pushes a route built from the kept
 * source or switches ui to an error. All output goes through one SignInState flow: ui holds the
 * progress or error display, and navigation holds pushed events that the screen must acknowledge
 * through onNavigationConsumed.
 */
package app.search.modules

import analytics.AnalyticsManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.events.ProfileSignInEvent
import app.injection2.AppStateRepositoryHolder
import app.injection2.AppStateRepositoryWrapper
import app.injection2.AuthRepositoryHolder
import app.injection2.AuthUserRepositories
import app.injection2.Authorized
import app.injection2.GenericFailure
import app.injection2.NetworkFailure
import app.injection2.ReturnToSource
import app.navigation5.GenericError.INSTANCE as GenericError
import app.navigation5.NavigateToJobDescription
import app.navigation5.NavigateToZendeNex
import app.navigation5.NavigateToMainLanding.INSTANCE as NavigateToMainLanding
import app.navigation5.NavigateToProfile.INSTANCE as NavigateToProfile
import app.navigation5.NavigateToReviewTrade
import app.navigation5.NavigateToValmeMex.INSTANCE as NavigateToValmeMex
import app.navigation5.NavigateToSignInSource
import app.navigation5.NavigateToWebPage
import app.navigation5.NavigateUp.INSTANCE as NavigateUp
import app.navigation5.NetworkError.INSTANCE as NetworkError
import app.navigation5.SignInState
import app.navigation5.SigningIn.INSTANCE as SigningIn
import app.signin.SignInScreenRoute
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.feature.signin.interaction.SignInInteraction
import com.ralravan.consumer.feature.signin.state.SignInNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * Also a lifecycle observer so that onStop can push a navigation event; that hook only fires after
 * the ViewModel is added to a lifecycle.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAuthIntentUseCase: AuthRepositoryHolder,
    private val authorizeUserUseCase: AuthUserRepositories,
    private val setSignInSourceUseCase: AppStateRepositoryWrapper,
    private val getSignInSourceUseCase: AppStateRepositoryHolder,
    private val analyticsManager: AnalyticsManager,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts in SigningIn so the screen shows progress before init decides which pass to run.
     */
    private val uiState: MutableStateFlow<SignInState> =
        MutableStateFlow(SignInState(ui = SigningIn))

    /** The state the sign-in screen collects. */
    val state: StateFlow<SignInState> = uiState.asStateFlow()

    init {
        // A non-null "code" entry means the screen was reached by the sign-in redirect; null means
        // a fresh start from a route carrying the sign-in source.
        val authCode: String? = savedStateHandle["code"]
        if (authCode != null) {
            ErrorLogger.instance.log("Redirected from sign up web, so we can now authenticate user")
            uiState.update { it.copy(ui = SigningIn) }
            viewModelScope.launch {
                // Authorization runs on Dispatchers.Default, and the result is handled back on
                // viewModelScope's dispatcher.
                val authResult = withContext(Dispatchers.Default) { authorizeUserUseCase(authCode) }
                when (authResult) {
                    Authorized -> {
                        analyticsManager.track(ProfileSignInEvent())
                        // Reads back the source kept by setSignInSourceUseCase before the sign-in
                        // page opened, so the user lands where sign-in was started.
                        val source = withContext(Dispatchers.Default) { getSignInSourceUseCase.get() }
                        // Sources that carry data are rebuilt into routes field by field; for
                        // example, a ReviewTrade source becomes NavigateToReviewTrade with its
                        // trade name, job id and category id. Any source that no branch matches
                        // goes to the main landing.
                        val route = when (source) {
                            is SignInSource.JobDescription -> {
                                NavigateToJobDescription(
                                    category = source.category,
                                    address = source.address,
                                    imageObjects = source.imageObjects,
                                    preferredStart = source.preferredStart,
                                    message = source.message
                                )
                            }
                            is SignInSource.Profile -> NavigateToProfile
                            is SignInSource.ReviewTrade -> {
                                NavigateToReviewTrade(
                                    tradeUniqueName = source.tradeUniqueName,
                                    jobId = source.jobId,
                                    categoryId = source.categoryId
                                )
                            }
                            is SignInSource.ValmeMex -> NavigateToValmeMex
                            is SignInSource.ZendeNex -> {
                                NavigateToZendeNex(
                                    category = source.category,
                                    address = source.address,
                                    imageObjects = source.imageObjects,
                                    jobRequest = source.jobRequest,
                                )
                            }
                            else -> NavigateToMainLanding
                        }
                        // The route is pushed onto navigation rather than replacing it, and it
                        // stays there until the screen reports it through onNavigationConsumed.
                        uiState.update { it.copy(navigation = uiState.value.navigation.push(route)) }
                    }
                    // Unlike Authorized, no analytics event is tracked here, and the whole source
                    // is handed to NavigateToSignInSource.
                    ReturnToSource -> {
                        val source = withContext(Dispatchers.Default) { getSignInSourceUseCase.get() }
                        uiState.update {
                            it.copy(navigation = uiState.value.navigation.push(NavigateToSignInSource(source)))
                        }
                    }
                    // Failures only change ui and leave navigation untouched; Retry from an error
                    // state starts over from dispatchSignInSource rather than reusing the code.
                    GenericFailure -> uiState.update { it.copy(ui = GenericError) }
                    NetworkFailure -> uiState.update { it.copy(ui = NetworkError) }
                }
            }
        } else {
            ErrorLogger.instance.log("Start authentication process")
            // A fresh start keeps the source and then opens the sign-in page.
            dispatchSignInSource()
        }
    }

    /**
     * Public so that Retry can restart the whole pass: it shows progress, reads the source from
     * the route, stores it and then opens the page.
     */
    fun dispatchSignInSource() {
        uiState.update { it.copy(ui = SigningIn) }
        // toRoute needs SignInScreenRoute.typeMap to decode the signInSource argument type from
        // the saved state.
        val signInSource = savedStateHandle.toRoute<SignInScreenRoute>(SignInScreenRoute.typeMap).signInSource
        viewModelScope.launch {
            // Storing finishes before openSignInPage runs, because the redirect pass reads this
            // source back after authorization.
            setSignInSourceUseCase(signInSource)
            openSignInPage()
        }
    }

    // Once the source is kept, the sign-in page opens; its redirect comes back as the "code" deep
    // link. No page address (discovery or client id unreachable) is the network error state.
    private suspend fun openSignInPage() {
        // On success, the address from the Result is pushed onto navigation and ui stays
        // SigningIn.
        getAuthIntentUseCase()
            .onSuccess { url -> uiState.update { it.copy(navigation = it.navigation.push(NavigateToWebPage(url))) } }
            .onFailure { uiState.update { it.copy(ui = NetworkError) } }
    }

    /** Retry after an error state starts the sign-in again. */
    fun onUserInteraction(interaction: SignInInteraction) {
        when (interaction) {
            SignInInteraction.Retry -> dispatchSignInSource()
        }
    }

    /**
     * Removes an event the screen has acted on, so a re-collected state does not deliver the same
     * navigation twice.
     */
    fun onNavigationConsumed(navigation: SignInNavigation) {
        uiState.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }

    /**
     * Each stop of an observed owner pushes NavigateUp, so the screen navigates back once it
     * consumes that event.
     */
    override fun onStop(owner: LifecycleOwner) {
        uiState.update {
            it.copy(navigation = uiState.value.navigation.push(NavigateUp))
        }
    }
}
