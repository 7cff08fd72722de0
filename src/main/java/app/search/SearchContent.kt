/*
 * Renders the search screen from SearchState and turns each edit or tap into an event passed to
 * onUserInteraction; nothing here changes state itself. Navigation events in the state are
 * forwarded to callbackRouter and then reported consumed, inside an effect keyed on the navigation
 * value. The body casts state.ui to SearchUi and shows a spinner, an error text, a no-results
 * message, or a lazy list whose rows SearchItem draws by item type.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.model.SearchState
import app.search.state.CategorySelected
import app.search.state.HeaderActionClicked
import app.search.state.SearchModeSelected
import app.search.state.SearchQueryModified
import app.search.state.TradePersonSelected
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.search.search.model.SearchMode
import com.ralravan.consumer.feature.search.search.state.SearchUi
import search2.Category
import search2.Popular
import search2.RecentSearch
import search2.SearchHeader
import search2.TradesPerson

/**
 * The search screen: the query field and the two search modes, then what the state shows for it
 * (recent and popular searches for an empty query, the matching categories or trades, a progress
 * row, or the error). A chosen mode, a tapped category or trade, or a header's action is reported
 * to the ViewModel; the state's navigation events go to callbackRouter and are reported consumed.
 */
@Composable
fun SearchContent(
    state: SearchState,
    navController: () -> Unit,
    callbackRouter: (Any) -> Unit,
    onUserInteraction: (Any) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onShowPurchaseLeads: () -> Unit,
) {
    // The effect reruns only when state.navigation changes, and each run routes every event the
    // value holds.
    LaunchedEffect(state.navigation) {
        state.navigation.events.forEach { event ->
            callbackRouter(event)
            // Consumed is reported right after each event is routed, one event at a time, in list
            // order.
            onNavigationConsumed(event)
        }
    }
    // Throws ClassCastException if the state's ui is not a SearchUi.
    val ui = state.ui as SearchUi
    Column(Modifier.fillMaxSize().testTag("SearchScreen")) {
        TextButton(onClick = navController) { Text("Back") }
        // Each keystroke sends the whole new text as SearchQueryModified; because the field shows
        // ui.query, typed text appears only once the state carries it back.
        OutlinedTextField(
            value = ui.query,
            onValueChange = { onUserInteraction(SearchQueryModified(it)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("SearchField"),
            placeholder = { Text("What do you need help with?") },
            singleLine = true,
        )
        // The two modes as tabs, labelled as ComposeLambda kind 22 labels the mode.
        TabRow(ui.mode.ordinal) {
            // The selected tab index is the mode's ordinal, so the tabs must be drawn in
            // SearchMode.entries order, as this loop does.
            SearchMode.entries.forEach { mode ->
                val label = if (mode == SearchMode.Service) R.string.search_service else R.string.search_business
                Tab(mode == ui.mode, { onUserInteraction(SearchModeSelected(mode)) }, text = { Text(stringResource(label)) })
            }
        }
        // For Results with an empty list, the message quotes the query, e.g. No results for
        // "roof".
        when (ui) {
            is SearchUi.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is SearchUi.Error -> Text("Something went wrong. Please try again.", Modifier.padding(16.dp).testTag("SearchError"))
            is SearchUi.Results ->
                if (ui.results.isEmpty()) {
                    Text("No results for \"${ui.query}\"", Modifier.padding(16.dp).testTag("SearchNoResults"))
                } else {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Each result row is drawn by SearchItem, which passes taps back as
                        // events.
                        items(ui.results) { item -> SearchItem(item, onUserInteraction) }
                    }
                }
        }
    }
}

/**
 * Draws one result row chosen by the item's runtime type and maps its tap to an event; an item of
 * any unlisted type draws nothing.
 */
@Composable
private fun SearchItem(item: Any, onUserInteraction: (Any) -> Unit) {
    val row = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    when (item) {
        is SearchHeader -> Row(row, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(item.labelResId), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            // The clear-all button is shown only for headers with an action, and it sends that
            // header's action.
            if (item.hasAction) {
                TextButton({ onUserInteraction(HeaderActionClicked(item.action)) }) { Text(stringResource(R.string.common_clear_all)) }
            }
        }
        is RecentSearch -> Text(item.label, row.clickable { onUserInteraction(SearchQueryModified(item.label)) })
        is Category -> Text(item.label, row.clickable { onUserInteraction(CategorySelected(item.id, item.label)) })
        is Popular -> {
            // The label is resolved from its resource before the click handler, so
            // CategorySelected carries the shown text rather than the resource id.
            val label = stringResource(item.labelResId)
            Text(label, row.clickable { onUserInteraction(CategorySelected(item.id, label)) })
        }
        is TradesPerson -> Text(item.name, row.clickable { onUserInteraction(TradePersonSelected(item.id, item.name)) })
    }
}
