package app.prileno.route

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.booking.BookTradeViewModel
import app.booking.interaction.BookRequested
import app.booking.interaction.CancelRequested
import app.booking.interaction.ConfirmDismissed
import app.booking.interaction.SearchEmptyState
import app.booking.interaction.TradeSelected
import app.booking.state.ErrorState
import app.booking.state.NavigateUpWithSuccessState
import app.common2.ConsumeStateEvent
import app.booking.state.TradePickerIdle
import app.selnerio.ConfirmReviewSheet

/**
 * Booking one of a job's trades (PrileNoScreenRoute) on the keyed BookTradeViewModel (2901): the
 * job's trades, a chosen trade's confirm sheet (the first commit's app.selnerio.ConfirmReviewSheet)
 * and the error with a retry. The first commit's screens for it (PrileNoScreen.kt,
 * prileno/PrileNoRouteKt.kt) are other versions and stay out of the build.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookTradeChoice(viewModel: BookTradeViewModel, onBack: () -> Unit, onBooked: () -> Unit = onBack, preselectedTradeId: Long? = null) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The sheet opens fully or stays hidden, as the first commit's PrileNo screens keep it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Jobmenu2 part (issues 12/13): opened from a trade menu's "Booked this trade", that trade is chosen
    // once the trades are read, so its confirm sheet opens (the first commit's PrileNoRoute takes the trade).
    var preselect by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(preselectedTradeId) }
    androidx.compose.runtime.LaunchedEffect(state.ui, preselect) {
        val ui = state.ui
        val trade = (ui as? TradePickerIdle)?.items?.firstOrNull { it.id == preselect } ?: return@LaunchedEffect
        preselect = null
        viewModel.onInteraction(TradeSelected(trade))
    }
    // A booking made (NavigateUpWithSuccessState) goes back with its result, as PrileNoScreen's onNavigateBack(true).
    ConsumeStateEvent<Any>(state.navigation, { event -> viewModel.updateNavigation { it.consume(event) } }) { event ->
        if (event == NavigateUpWithSuccessState.INSTANCE) onBooked()
    }
    Column(Modifier.fillMaxSize().testTag("BookTrade").padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text(state.jobTitle, style = MaterialTheme.typography.titleLarge)
        when (val ui = state.ui) {
            is TradePickerIdle -> {
                ui.items.forEach { trade ->
                    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { viewModel.onInteraction(TradeSelected(trade)) }.testTag("BookTradeItem")) {
                        Text(trade.name, Modifier.padding(16.dp))
                    }
                }
                val chosen = ui.trade
                if (ui.showConfirmSheet && chosen != null) {
                    // The first commit's SelneRio confirm sheet: its confirm books the trade, its cancel is
                    // tracked (CancelRequested) and closes the sheet, as any dismissal does (ConfirmDismissed).
                    ConfirmReviewSheet(
                        trade = chosen,
                        isConfirmButtonEnabled = true,
                        onCancelClick = { viewModel.onInteraction(CancelRequested) },
                        onConfirmClick = { viewModel.onInteraction(BookRequested) },
                        onDismissed = { viewModel.onInteraction(ConfirmDismissed) },
                        sheetState = sheetState,
                    )
                }
            }
            is ErrorState -> TextButton(onClick = { viewModel.onInteraction(SearchEmptyState) }, modifier = Modifier.testTag("BookTradeRetry")) {
                Text("Something went wrong. Retry")
            }
            else -> CircularProgressIndicator()
        }
    }
}
