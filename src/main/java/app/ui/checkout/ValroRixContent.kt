/*
 * Draws the category select step from a ValroRixState and forwards what the user does. The ui part
 * picks the body: a loaded page lists tappable options, a network failure shows a message and a
 * retry, and any other state shows a spinner. The label is drawn above all three. Taps reach
 * onUserInteraction as the item or failure object itself. A LaunchedEffect drains the navigation
 * events, moving on only for an address-input event and reporting every event as consumed.
 */
package app.ui.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.navigation.AppNavigator
import app.search.funnel.LoadedPageState
import app.search.funnel.NavigateToAddressInputScreen
import app.search.funnel.NetworkPageState
import app.search.funnel.ValroRixState
import valrorix.navigateToValroRix

/**
 * The category select step (ValroRix) as ValroRixScreen shows it: the category's label over the
 * funnel screen's title and options (a tapped option goes to the ViewModel), a progress row while
 * a screen loads, or the network error with a retry. The chosen category goes on through the app's
 * navigator to the job's location.
 */
@Composable
fun AddressScreenContent(
    state: ValroRixState,
    navController: AppNavigator,
    onBackInvoked: () -> Unit,
    onUserInteraction: (Any) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    // Keyed on the navigation holder, so the loop runs again only when a new holder arrives, not
    // on each recomposition.
    LaunchedEffect(state.navigation) {
        // If the navigator holds no controller, the safe call skips the move but the event is
        // still consumed below, so it is dropped rather than kept for later.
        state.navigation.events.forEach { event ->
            if (event is NavigateToAddressInputScreen) navController.navController?.navigateToValroRix(event.category)
            onNavigationConsumed(event)
        }
    }
    Column(Modifier.fillMaxSize().testTag("ValroRixScreen")) {
        TextButton(onClick = onBackInvoked) { Text("Back") }
        Text(state.ui.label, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
        when (val ui = state.ui) {
            is LoadedPageState -> Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                Text(ui.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                // A null option title draws as an empty row that can still be tapped; the tap
                // sends the item object unchanged.
                ui.items.forEach { item ->
                    Text(
                        item.title.orEmpty(),
                        Modifier.fillMaxWidth().clickable { onUserInteraction(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
            is NetworkPageState -> {
                Text("Something went wrong. Please try again.", Modifier.padding(16.dp).testTag("ValroRixError"))
                // Retry passes the NetworkPageState itself as the interaction, not an item.
                TextButton(onClick = { onUserInteraction(ui) }) { Text("Try again") }
            }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}
