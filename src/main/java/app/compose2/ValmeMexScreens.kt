/*
 * Compose screens for a list of saved trades, in which SavedTrade and SolmeRex are both aliases of
 * BulkTrade. ValmeMexScreen is the entry point: it derives a top-bar sub-heading from the loaded
 * count, lays out the content in a Scaffold, and routes each ValmeMexNavigation event in
 * state.navigation to the matching navigation callback. The other composables each cover one case:
 * an empty list, a logged-out prompt, an avatar with a title, and a clickable trade card. User
 * actions travel upward as ValmeMexInteraction values, and nothing here holds state of its own.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.favourites.LocalFavouritesManager
import app.valmemex.ValmeMexInteraction
import app.valmemex.ValmeMexLoaded
import app.valmemex.ValmeMexNavigation
import app.valmemex.ValmeMexState
import app.screen.state.ScreenResult
import app.model2.BulkTrade as SavedTrade
import app.model2.BulkTrade as SolmeRex
import app.ui.buttons.PrimaryButton
import app.ui.common.ClickableCard
import app.ui.common.LoggedOutPrompt
import app.ui.components.AppNavController
import app.ui.components.ProfileAvatar
import app.ui.dimens.screenHorizontalPadding
import app.ui.prompt.LoggedOutPromptState
import app.theme3.appTypography
import com.ralravan.consumer.R

/**
 * Ten copies of SolmeRex.Default, each with a long name. For i = 3, "Trade 3 " is repeated 100
 * times, which gives 800 characters.
 */
private val list: ArrayList<SolmeRex> = ArrayList<SolmeRex>(10).apply {
    for (i in 0 until 10) {
        add(SolmeRex.Default.copy(name = "Trade $i ".repeat(100)))
    }
}

/**
 * Empty-list state. Its button sends SearchTradespeopleClicked through the callback passed in as
 * navigateToLogin.
 */
@Composable
internal fun EmptyValmeMex(
    navigateToLogin: (ValmeMexInteraction) -> Unit
) {
    // BiasAlignment(0f, -0.2f) centres the content horizontally and places it 40% of the way down
    // the spare height. With 100dp spare, the content starts 40dp from the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding()),
        contentAlignment = BiasAlignment(0f, -0.2f)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_favourite_filled),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                stringResource(R.string.search_home_your_saved_trades_empty_label),
                style = MaterialTheme.appTypography.headlineSmall
            )
            Text(
                stringResource(R.string.search_home_your_saved_trades_empty_body),
                style = MaterialTheme.appTypography.bodyMedium.copy(textAlign = TextAlign.Center)
            )
            PrimaryButton(
                text = stringResource(R.string.search_home_search_tradespeople_button_label),
                onClick = { navigateToLogin(ValmeMexInteraction.SearchTradespeopleClicked) }
            )
        }
    }
}

/**
 * Wraps LoggedOutPrompt in a scrollable box that uses the same slightly-raised alignment. Whatever
 * side effect the prompt raises, it is reported upward as LoginClicked.
 */
@Composable
fun TradeActionSection(
    onSideEffect: (ValmeMexInteraction) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding())
            .verticalScroll(rememberScrollState(), true),
        contentAlignment = BiasAlignment(0f, -0.2f)
    ) {
        LoggedOutPrompt(
            state = LoggedOutPromptState(
                onSideEffect = { onSideEffect(ValmeMexInteraction.LoginClicked) }
            )
        )
    }
}

/**
 * Shows the title text inside a 48dp ProfileAvatar.
 */
@Composable
internal fun TitledCard(title: String) {
    ProfileAvatar(modifier = Modifier.size(48.dp)) {
        Text(title)
    }
}

@Composable
fun ValmeMexScreen(
    state: ValmeMexState,
    navController: AppNavController?,
    navigateToLogin: (AppNavController?) -> Unit,
    navigateToSolmeRex: (AppNavController?, Int) -> Unit,
    onUserInteraction: (ValmeMexInteraction) -> Unit,
    onNavigationConsumed: (ValmeMexNavigation) -> Unit
) {
    // The sub-heading is recomputed whenever the state changes, because stringResource formats the
    // current count on each composition.
    val result = state.content

    // count is null for any content other than ValmeMexLoaded, and the sub-heading is then
    // empty.
    val count = (result as? ValmeMexLoaded)?.count
    val subHeading = if (count == null) {
        ""
    } else {
        stringResource(R.string.saved_trades_sub_heading, count)
    }
    // WindowInsets(0) keeps the Scaffold from adding system-bar insets to the padding it hands to
    // ValmeMexContent, so that padding covers only the top bar.
    Scaffold(
        topBar = { ValmeMexTopBar(subHeading = subHeading, navController = navController) },
        contentWindowInsets = WindowInsets(0)
    ) { padding ->
        ValmeMexContent(state = state, onUserInteraction = onUserInteraction, padding = padding)
    }
    // The event is passed together with onNavigationConsumed, so the state holder is told once an
    // event has been handled.
    ScreenResult(
        event = state.navigation,
        onConsumed = onNavigationConsumed,
        onResult = { destination ->
            when (destination) {
                is ValmeMexNavigation.SolmeRex -> navigateToSolmeRex(navController, destination.id)
                ValmeMexNavigation.Login -> navigateToLogin(navController)
                // Because of the safe call, nothing happens when navController is null, whereas
                // the other two branches pass the null controller on to their callbacks.
                ValmeMexNavigation.Search -> navController?.navigateToSearch()
            }
        }
    )
}

/**
 * A card for a single trade. Clicking it hands that trade to navigateToSolmeRex.
 */
@Composable
fun TradeBottomSheet(
    trade: SavedTrade,
    navigateToSolmeRex: (SavedTrade) -> Unit
) {
    // The favourites manager is read from the composition local, and the scope is tied to this
    // composable's lifetime. Both are passed to SavedTradeCardContent, so any work that content
    // launches in the scope is cancelled when the card leaves the composition.
    val favouritesManager = LocalFavouritesManager.current
    val scope = rememberCoroutineScope()
    ClickableCard(
        onClick = { navigateToSolmeRex(trade) },
        content = { SavedTradeCardContent(trade, scope, favouritesManager) }
    )
}
