/*
 * Compose screens for two views. One is a scrollable list of item cards titled from a
 * LoadedPageState. The other is an address screen: a Scaffold whose top bar and body both read the
 * same AddressScreenState, plus a NavigationEffect driven by state.navigation.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.funnel.AddressDestination
import app.search.funnel.AddressInteraction
import app.search.funnel.AddressScreenState
import app.search.funnel.LoadedPageState
import app.ui.components.ClickableCard
import app.ui.dimens.horizontalScreenPadding
import app.ui.navigation.NavigationEffect
import app.ui.toolbar.ToolbarState
import app.ui.typography.appTypography
import com.ralravan.consumer.core.model.Item

/**
 * Index 0 maps to id 1 and title "Item 1", so the five items carry ids 1 to 5.
 */
private val sampleItems = List(5) { index ->
  Item(index + 1, "Item ${index + 1}", "Some Value", null, null)
}

@Composable
public fun ItemListContent(
  state: LoadedPageState,
  onItemClick: (Item) -> Unit,
) {
  // verticalScroll comes before padding, so the padding sits inside the scrolling area and scrolls
  // with the items.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState())
      .padding(horizontal = horizontalScreenPadding(), vertical = 16.dp),
  ) {
    Text(
      text = state.title,
      modifier = Modifier.padding(bottom = 16.dp),
      style = MaterialTheme.appTypography.headline,
    )
    // Each card's click lambda captures its own item, and the card shows item.toString() rather
    // than chosen fields.
    state.items.forEach { item ->
      ClickableCard(onClick = { onItemClick(item) }) {
        Text(item.toString())
      }
      // The spacer follows every card, the last one included, so the list ends with 8 dp of extra
      // space.
      Spacer(Modifier.height(8.dp))
    }
  }
}

@Composable
public fun AddressScreenContent(
  state: AddressScreenState,
  toolbarState: ToolbarState?,
  navigateToAddressInput: (AddressDestination) -> Unit,
  onUserInteraction: (AddressInteraction) -> Unit,
  onNavigationConsumed: (AddressDestination) -> Unit,
) {
  // The paddingValues from Scaffold are passed on to AddressContent, which receives the space that
  // the top bar occupies.
  Scaffold(
    topBar = { AddressTopBar(state, toolbarState) },
  ) { paddingValues ->
    AddressContent(state, onUserInteraction, paddingValues)
  }
  // The trailing block forwards each destination to navigateToAddressInput, and
  // onNavigationConsumed is passed straight through to NavigationEffect.
  NavigationEffect(state.navigation, onNavigationConsumed) { navigateToAddressInput(it) }
}
