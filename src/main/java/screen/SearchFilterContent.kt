/*
 * Draws a SearchFilterState and turns the user's taps into SearchFilterUserInteraction values; the
 * composable never changes the selection itself. The chosen option, the missing-choice flag and
 * the navigation all come back in a new state, so a tap shows only once the caller passes that
 * state. Back and Continue are reported as interactions too. Only the navigation the state then
 * carries calls onBack, onListTrades or onSendToMatchedTrades.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.search.navigation.SearchNavigator
import app.search3.SearchFilterOption
import app.search3.SearchFilterState
import com.ralravan.consumer.R
import viewmodel.di.SearchFilterNavigation
import viewmodel.di.SearchFilterUserInteraction

/**
 * The search filter as SearchFilterScreen shows it: the job's category and postcode, the two ways
 * to reach trades, the missing-choice error and Continue. The ViewModel's navigation goes back
 * through onBack, to the matched trades through onListTrades, or to review and submit through
 * onSendToMatchedTrades.
 */
@Composable
fun SearchFilterContent(
    state: SearchFilterState,
    onBack: SearchNavigator,
    onListTrades: () -> Unit,
    onSendToMatchedTrades: () -> Unit,
    onUserInteraction: (SearchFilterUserInteraction) -> Unit,
    onNavigationConsumed: (SearchFilterNavigation) -> Unit,
) {
    // Runs again only when the navigation holder changes. Every SearchFilterNavigation in it is
    // handled in order, each reported as consumed before its callback runs; events of other types
    // are dropped by the filter.
    LaunchedEffect(state.navigation) {
        state.navigation.events.filterIsInstance<SearchFilterNavigation>().forEach { navigation ->
            onNavigationConsumed(navigation)
            when (navigation) {
                SearchFilterNavigation.ListTrades -> onListTrades()
                SearchFilterNavigation.SendToMatchedTrades -> onSendToMatchedTrades()
                // Back leaves through the SearchNavigator's navigateUp, not through a plain
                // callback.
                SearchFilterNavigation.Back -> onBack.navigateUp()
            }
        }
    }
    Column(Modifier.fillMaxSize().testTag("SearchFilterScreen")) {
        // The back button only reports BackClicked; the screen is left when the state then carries
        // SearchFilterNavigation.Back.
        TextButton(onClick = { onUserInteraction(SearchFilterUserInteraction.BackClicked) }) { Text("Back") }
        Text(stringResource(R.string.raq_selection_screen_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        // Both values are inserted as they are: a categoryName of Plumbing reads "Plumbing in "
        // followed by the postcode.
        Text("${state.categoryName} in ${state.postcode}", Modifier.padding(horizontal = 16.dp))
        // Each option shows as chosen when it equals state.selected, so with selected null neither
        // is marked.
        FilterOption(stringResource(R.string.raq_selection_screen_browse_title), SearchFilterOption.LIST_TRADES, state.selected, onUserInteraction)
        FilterOption(stringResource(R.string.raq_selection_screen_help_title), SearchFilterOption.SEND_TO_MATCHED_TRADES, state.selected, onUserInteraction)
        // The error shows only while the state's isChoiceMissing is true.
        if (state.isChoiceMissing) {
            Text("Please choose how you'd like to connect", Modifier.padding(16.dp).testTag("SearchFilterMissingChoice"))
        }
        // Continue is always enabled and only reports ContinueClicked; the next state decides
        // whether the missing-choice error shows.
        Button(onClick = { onUserInteraction(SearchFilterUserInteraction.ContinueClicked) }, Modifier.padding(16.dp).testTag("SearchFilterContinue")) { Text("Continue") }
    }
}

/**
 * One radio row. The whole row is the selectable target with the RadioButton role, so a tap on
 * either the label or the button sends OptionSelected for this option.
 */
@Composable
private fun FilterOption(
    label: String,
    option: SearchFilterOption,
    selected: SearchFilterOption?,
    onUserInteraction: (SearchFilterUserInteraction) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth()
            .selectable(selected = option == selected, role = Role.RadioButton) { onUserInteraction(SearchFilterUserInteraction.OptionSelected(option)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onClick null the RadioButton has no click handling of its own, and the row's
        // selectable alone takes the tap.
        RadioButton(selected = option == selected, onClick = null)
        Text(label, Modifier.padding(start = 8.dp))
    }
}
