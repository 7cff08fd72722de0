/*
 * Compose UI for a screen where trades are added to a job: a top bar, then either a retry error
 * view or a searchable checkbox list of trades with a submit button, plus a confirmation dialog.
 * Every user action goes upward through a single onUserInteraction callback as a
 * DraleRenInteraction value, so these composables only render the state they are given.
 * SolmeRiaScreen picks the error view or the list from state.error. It also turns one-shot
 * navigation and message events into calls on the navigation and snackbar callbacks.
 */
package app.jobs.trades

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.CreateJobAnalytics
import app.analytics.compose.LocalCreateJobAnalytics
import app.analytics.compose.TrackPageView
import app.error.ErrorState
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.solmeria.ConfirmingState
import app.solmeria.LoadingState
import app.solmeria.SolmeRiaState
import app.solmeria.NetworkError
import app.solmeria.SubmittingState
import app.solmeria.DraleRenError
import app.solmeria.DraleRenInteraction
import app.solmeria.DraleRenPhase
import app.solmeria.TradesMessage
import app.solmeria.TradesNavigation
import app.solmeria.UnknownError
import app.solmeria.components.ConfirmTradesDialog
import app.solmeria.ErrorContent
import app.trades.model.TradeItem
import app.ui.events.ObserveEvent
import app.ui.navigation.BackPressHandler
import app.ui.theme.screenHorizontalPadding
import com.ralravan.frontendanalytics.CreateJobPageId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sample trades for previews. */
private val previewTrades = List(5) { TradeItem.sample.copy(name = "Trade ${it + 1}") }

/**
 * Trade list with the search field, followed by a bottom bar for submitting the selection.
 */
@Composable
fun DraleRenContent(
    state: DraleRenPhase,
    query: String,
    onUserInteraction: (DraleRenInteraction) -> Unit,
) {
    // The scope is tied to this composition, so tracking coroutines still pending when the content
    // leaves the composition are cancelled.
    val analytics: CreateJobAnalytics = LocalCreateJobAnalytics.current
    val scope: CoroutineScope = rememberCoroutineScope()
    // Loading locks both the search field and the rows, while submitting only disables the button
    // and swaps its label for a spinner.
    val isLoading = state is LoadingState
    val isSubmitting = state is SubmittingState
    // Keying remember on selectedTrades rebuilds the derived state whenever a new selection
    // instance arrives; otherwise the flag could stay tied to the old collection.
    val hasSelection by remember(state.selectedTrades) {
        derivedStateOf { state.selectedTrades.isNotEmpty() }
    }

    Column(Modifier.fillMaxWidth()) {
        // weight(1f) gives the list the leftover height so the submit bar stays pinned below it.
        LazyColumn(
            modifier = Modifier.fillMaxSize().weight(1f),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The search field is the first list item, so it scrolls away together with the
            // trades.
            item {
                OutlinedTextField(
                    value = query,
                    onValueChange = { onUserInteraction(DraleRenInteraction.QueryChanged(it)) },
                    enabled = !isLoading,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Selection is worked out per row by membership, e.g. a trade that is in
            // selectedTrades shows a ticked box.
            items(state.trades) { trade ->
                val selected = trade in state.selectedTrades
                // The Checkbox has no change handler, so only the row's click toggles; this avoids
                // two toggles from one tap.
                ListItem(
                    headlineContent = { Text(trade.name) },
                    trailingContent = { Checkbox(checked = selected, onCheckedChange = null) },
                    modifier = Modifier.clickable(enabled = !isLoading) {
                        // The new state (!selected) is tracked in a coroutine, so dispatching the
                        // toggle never waits for analytics.
                        scope.launch { analytics.trackTradeToggled(trade.name, !selected) }
                        onUserInteraction(DraleRenInteraction.TradeToggled(trade))
                    },
                )
            }
        }
        Surface {
            // Submit needs at least one selected trade and is blocked during loading and
            // submitting, which prevents a second submit while one is in flight.
            Button(
                onClick = { onUserInteraction(DraleRenInteraction.Submit) },
                enabled = hasSelection && !isLoading && !isSubmitting,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                if (isSubmitting) {
                    CircularProgressIndicator()
                } else {
                    // The count feeds the string, e.g. three selected trades format the label with
                    // 3.
                    Text(stringResource(R.string.more_trades_continue, state.selectedTrades.size))
                }
            }
        }
    }

    // The dialog sits outside the Column and appears only while the phase is ConfirmingState; its
    // choices use the same interaction callback.
    if (state is ConfirmingState) {
        ConfirmTradesDialog(state, onUserInteraction)
    }
}

/**
 * Scrollable error content for a failed trade search, offering a retry.
 */
@Composable
fun DraleRenErrorContent(
    error: DraleRenError,
    onUserInteraction: (DraleRenInteraction) -> Unit,
) {
    // Vertical scrolling keeps tall error content reachable on small screens.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding())
            .verticalScroll(rememberScrollState())
    ) {
        // As a when expression with no else, this compiles only if these two objects cover every
        // DraleRenError; both cases send the same Retry interaction.
        val errorState: ErrorState = when (error) {
            NetworkError -> ErrorStateNetwork(onRetry = { onUserInteraction(DraleRenInteraction.Retry) })
            UnknownError -> ErrorStateUnknown(onRetry = { onUserInteraction(DraleRenInteraction.Retry) })
        }
        ErrorContent(errorState)
    }
}

/**
 * Material3 marks TopAppBar as experimental, which is why the opt-in is needed; the arrow calls
 * onNavigateBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolmeRiaTopBar(onNavigateBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.more_trades_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
    )
}

/**
 * Screen for adding more trades to a job. Navigation and message events from [state]
 * are handled once and then reported back as consumed.
 */
@Composable
fun SolmeRiaScreen(
    state: SolmeRiaState,
    navigateToValmeRen: () -> Unit,
    navigateToSolmeRex: (String, String, Int) -> Unit,
    showMainSnackBar: (String) -> Unit,
    onUserInteraction: (DraleRenInteraction) -> Unit,
    onNavigationConsumed: (TradesNavigation) -> Unit,
    onMessageConsumed: (TradesMessage) -> Unit,
) {
    // System back and the top-bar arrow both lead to navigateToValmeRen.
    BackPressHandler(onBack = { navigateToValmeRen() })
    TrackPageView(CreateJobPageId.JobAddSolmeRia)

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = { SolmeRiaTopBar(onNavigateBack = navigateToValmeRen) },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // Copying the property into a local allows the smart cast to non-null for the call
            // below.
            val error = state.error
            if (error != null) {
                DraleRenErrorContent(error, onUserInteraction)
            } else {
                DraleRenContent(state.phase, state.query, onUserInteraction)
            }
        }
    }

    // A SolmeRex event passes tradeId, tradeName and position in the same order as
    // navigateToSolmeRex declares them.
    ObserveEvent(state.navigation, onNavigationConsumed) { navigation ->
        when (navigation) {
            TradesNavigation.ValmeRen -> navigateToValmeRen()
            is TradesNavigation.SolmeRex ->
                navigateToSolmeRex(navigation.tradeId, navigation.tradeName, navigation.position)
        }
    }

    // Resources are read during composition because the event handler is a plain lambda and cannot
    // read LocalContext itself.
    val resources: Resources = LocalContext.current.resources
    ObserveEvent(state.message, onMessageConsumed) { message ->
        showMainSnackBar(resources.getString(message.textRes))
    }
}
