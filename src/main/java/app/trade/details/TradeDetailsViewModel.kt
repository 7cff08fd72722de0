/*
 * Drives the trade home screen: uiState combines the loaded screen content with a separate flow of
 * pending navigation events. Load results travel from the observe use case through
 * ActionMappingFlow into the launcher's state flow. User interactions reduce navigation events
 * into state, some after launching analytics coroutines defined as extensions in this package. The
 * screen reports each handled event through onNavigationConsumed.
 */
package app.trade.details

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.common.EventFlow
import app.common.stateFlow
import flowutils.stateInScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.nav.events.Loading
import app.nav.events.SearchHomeState
import uievents.emptyStateEvent
import app.jobs2.JobRecommendationSource
import app.jobs2.TradesRepositoryHolder
import app.jobs2.TradesRepositoryHolder2
import app.compose4.HomeSectionTag
import app.compose4.SearchHomeNavigationAction
import app.compose4.SearchHomeUserInteraction
import app.nav.events.Loaded
import app.nav.events.NavigateToAssistant
import app.nav.events.NavigateToLogin
import app.nav.events.NavigateToRecommendedJobDeclined
import app.nav.events.NavigateToSearchByTradeName
import app.nav.events.NavigateToSolmeRex
import app.nav.events.NavigateToValmeMex
import app.nav.events.NavigateToValroRix
import app.nav.events.NavigationEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TradeDetailsViewModel @Inject constructor(
    val observeSearchHomeDetailsUseCase: JobRecommendationSource,
    val saveTradeUseCase: TradesRepositoryHolder2,
    val deleteSavedTradeUseCase: TradesRepositoryHolder,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    val launcher = EventFlow()

    /**
     * Holds the pending navigation. reduce adds to it when navigation is requested, and consume is
     * applied once the screen handles it.
     */
    val state = MutableStateFlow(emptyStateEvent())

    /**
     * The content is Loading until the first result arrives. The combined value is held in
     * viewModelScope with SearchHomeState(ui = Loading) as its start value, and a change in either
     * source emits a new SearchHomeState.
     */
    val uiState: StateFlow<SearchHomeState> =
        launcher.stateFlow(
            scope = viewModelScope,
            initialValue = Loading.INSTANCE as app.nav.events.HomeSourceState,
            block = {
                observeSearchHomeDetailsUseCase().collect(ActionMappingFlow(this, this@TradeDetailsViewModel))
            }
        ).combine(
            state,
            { current, event -> SearchHomeState(current, event) }
        ).stateInScope(
            viewModelScope,
            SearchHomeState(ui = Loading.INSTANCE)
        )

    /**
     * Runs after launcher, state and uiState are initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    init {
        launcher.trigger()
    }

    /**
     * Each interaction becomes the navigation the screen performs: the saved trades need a signed-in
     * user (others are sent to sign in), a recommended job opens its category's questions.
     */
    fun onUserInteraction(interaction: SearchHomeUserInteraction) {
        // False while the content is loading or has failed, so until details load the
        // signed-in-only branches send the user to login.
        val signedIn = (uiState.value.ui as? Loaded)?.details?.isSignedIn == true
        val navigation: NavigationEvent = when (interaction) {
            SearchHomeUserInteraction.SearchClicked -> SearchHomeNavigationAction.Search
            SearchHomeUserInteraction.AssistantClicked -> NavigateToAssistant.INSTANCE
            is HomeSectionTag.RecommendedJobClicked -> NavigateToValroRix(interaction.job.category.id.toInt(), 0L)
            is HomeSectionTag.RecommendedJobDeclined -> NavigateToRecommendedJobDeclined(interaction.job.category.id.toString())
            // A used or recently viewed trade's card and hire again are tracked first, then navigate
            // (trackTradeViewed and updateTradeState); a saved one navigates.
            is HomeSectionTag.TradeClicked -> interaction.wasRecentlyUsed?.let { used ->
                viewModelScope.launch { trackTradeViewed(interaction.trade.companyId, used, interaction.trade.uniqueName) }
                // Leaves the method, so neither the click tracking below nor the state update
                // runs. The launched coroutine reduces its own navigation.
                return
            } ?: NavigateToSolmeRex(interaction.trade.uniqueName, interaction.trade.companyId)
            is HomeSectionTag.HireAgainClicked -> {
                viewModelScope.launch { updateTradeState(interaction.solmeRex) }
                return
            }
            HomeSectionTag.ValmeMexClicked -> if (signedIn) NavigateToValmeMex.INSTANCE else NavigateToLogin.INSTANCE
            HomeSectionTag.SearchTradespeopleClicked -> if (signedIn) NavigateToSearchByTradeName.INSTANCE else NavigateToLogin.INSTANCE
        }
        // The clicks trackEvent (TrackEventCoroutine) tracks, by its codes.
        when (interaction) {
            SearchHomeUserInteraction.SearchClicked -> 1
            SearchHomeUserInteraction.AssistantClicked -> 0
            HomeSectionTag.ValmeMexClicked -> 3
            // Search tradespeople clicks are tracked only when the user is signed in, and
            // interactions mapped to null are not tracked.
            HomeSectionTag.SearchTradespeopleClicked -> 2.takeIf { signedIn }
            else -> null
        }?.let { code -> viewModelScope.launch { trackEvent(code) } }
        // launch returns at once, so the navigation is reduced without waiting for the tracking
        // coroutine to finish.
        state.update { it.reduce(navigation) }
    }

    /**
     * Called after the screen acts on a navigation event, so state can consume it.
     */
    fun onNavigationConsumed(navigation: NavigationEvent) {
        state.update { it.consume(navigation) }
    }
}
