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

@HiltViewModel
class TradeDetailsViewModel @Inject constructor(
    val observeSearchHomeDetailsUseCase: JobRecommendationSource,
    val saveTradeUseCase: TradesRepositoryHolder2,
    val deleteSavedTradeUseCase: TradesRepositoryHolder,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    val launcher = EventFlow()

    val state = MutableStateFlow(emptyStateEvent())

    /**
     * A new SearchHomeState is emitted whenever either the loaded data or the navigation state
     * changes. It starts as Loading.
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
     * Init runs after the property initializers above, so uiState and state already exist when the
     * first load is triggered.
     */
    init {
        launcher.trigger()
    }
}
