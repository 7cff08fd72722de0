package viewmodel.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.getNavArgs
import app.search3.SearchFilterOption
import app.search3.SearchFilterState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import searchfilter.view.route.SearchFilterScreenRoute

/**
 * The search filter, the funnel's last step before matching (SearchFilterScreen's ViewModel): the
 * user chooses how to reach trades for the route's job request, the
 * list of matched trades or the request sent to them; Continue with no choice is refused.
 */
@HiltViewModel
class SearchFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val route = savedStateHandle.getNavArgs(SearchFilterScreenRoute::class, SearchFilterScreenRoute.typeSerializers)

    private val _state = MutableStateFlow(
        SearchFilterState(categoryName = route.jobRequest.categoryName ?: route.jobRequest.title, postcode = route.jobRequest.postCode),
    )
    val state: StateFlow<SearchFilterState> = _state.asStateFlow()

    fun onUserInteraction(interaction: SearchFilterUserInteraction) {
        when (interaction) {
            // A choice clears the missing-choice error.
            is SearchFilterUserInteraction.OptionSelected -> _state.update { it.copy(selected = interaction.option, isChoiceMissing = false) }
            SearchFilterUserInteraction.ContinueClicked -> _state.update { current ->
                when (current.selected) {
                    null -> current.copy(isChoiceMissing = true)
                    SearchFilterOption.LIST_TRADES -> current.copy(navigation = current.navigation.navigate(SearchFilterNavigation.ListTrades))
                    SearchFilterOption.SEND_TO_MATCHED_TRADES -> current.copy(navigation = current.navigation.navigate(SearchFilterNavigation.SendToMatchedTrades))
                }
            }
            SearchFilterUserInteraction.BackClicked -> _state.update { it.copy(navigation = it.navigation.navigate(SearchFilterNavigation.Back)) }
        }
    }

    fun onNavigationConsumed(navigation: SearchFilterNavigation) {
        _state.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }
}

sealed interface SearchFilterUserInteraction {
    data class OptionSelected(val option: SearchFilterOption) : SearchFilterUserInteraction

    data object ContinueClicked : SearchFilterUserInteraction

    data object BackClicked : SearchFilterUserInteraction
}

/** Where the filter leaves to: the matched trades' list, review and submit, or back. */
sealed interface SearchFilterNavigation {
    data object ListTrades : SearchFilterNavigation

    data object SendToMatchedTrades : SearchFilterNavigation

    data object Back : SearchFilterNavigation
}
