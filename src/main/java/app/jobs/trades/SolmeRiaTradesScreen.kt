/*
 * A stateless screen that draws SolmeRiaState and reports every user action through callbacks.
 * Ticks, retry, submit and skip go to onTradeSelected as SolmeRiaInteraction values, and the
 * resulting state comes back as a new `state`. One-shot navigation and message events are handled
 * through ConsumeStateEvent, which reports each one through onNavigationConsumed or
 * onMessageConsumed. The title and the Skip button show in every state, while the part between
 * them depends on the kind of `state.ui`.
 */
package app.jobs.trades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics.compose.TrackPageView
import app.common2.ConsumeStateEvent
import app.solmeria.DraleRenPhase
import app.solmeria.EmptyTradesContent
import app.solmeria.ErrorContent
import app.solmeria.LoadingContent
import app.solmeria.NavigateToSolmeRex
import app.solmeria.NoTradesContent
import app.solmeria.SolmeRiaInteraction
import app.solmeria.SolmeRiaState
import app.solmeria.SubmittingState
import app.solmeria.TradesAdded
import app.solmeria.TradesNotAdded
import app.solmeria.TradesSkipped
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.CreateJobPageId

/**
 * The more-trades screen (SolmeRia) as SolmeRiaScreenHost calls it: the job's suggested trades with
 * the pre-ticked ones, Add (the ticked trades go on the job, then ValmeRen) and Skip (ValmeRen as
 * it is); a trade's name opens its profile.
 */
@Composable
fun TradesScreen(
    state: SolmeRiaState,
    onValmeRen: () -> Unit,
    onNavigate: (Any?, Any?, Any?) -> Unit,
    showMainSnackbar: (String) -> Unit,
    onTradeSelected: (SolmeRiaInteraction) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onMessageConsumed: (Any) -> Unit,
) {
    // resources.getString is used instead of stringResource, so the same lookup works in
    // composition and inside the message handler below.
    val resources = LocalContext.current.resources
    TrackPageView(CreateJobPageId.JobAddSolmeRia)
    // TradesAdded and TradesSkipped both lead to onValmeRen. NavigateToSolmeRex passes its three
    // fields to onNavigate, and any other navigation value is ignored.
    ConsumeStateEvent<Any>(state.navigation, onNavigationConsumed) { navigation ->
        when (navigation) {
            TradesAdded, TradesSkipped -> onValmeRen()
            is NavigateToSolmeRex -> onNavigate(navigation.tradeName, navigation.tradeId, navigation.jobRequest)
        }
    }
    // Only TradesNotAdded shows a snackbar, with the generic error text. Other messages are
    // consumed silently.
    ConsumeStateEvent<Any>(state.message, onMessageConsumed) { message ->
        if (message == TradesNotAdded) showMainSnackbar(resources.getString(R.string.general_generic_error_message))
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()).testTag("SolmeRiaScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(resources.getString(R.string.more_trades_title), style = MaterialTheme.typography.titleLarge)
        when (val ui = state.ui) {
            LoadingContent -> CircularProgressIndicator()
            ErrorContent -> {
                Text(resources.getString(R.string.general_network_error_message), Modifier.testTag("SolmeRiaError"))
                // Retry goes through the same onTradeSelected callback as the trade ticks.
                Button(onClick = { onTradeSelected(SolmeRiaInteraction.Retry) }, Modifier.testTag("SolmeRiaRetry")) { Text(resources.getString(R.string.common_retry)) }
            }
            // Both empty variants show the same text. For example, with jobPostcode "AB1" it reads
            // "No more trades near AB1 for this job".
            EmptyTradesContent, NoTradesContent -> Text("No more trades near ${state.jobPostcode} for this job", Modifier.testTag("SolmeRiaNoTrades"))
            is DraleRenPhase -> {
                // Submitting keeps the list visible but disables the checkboxes and Add.
                val submitting = ui is SubmittingState
                Text("Trades near ${state.jobPostcode} (${ui.maxTradesCanAdd} more can be added)")
                ui.newTrades.forEach { trade ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // The tick shows whether the trade is in checkedTrades. A tap only sends
                        // TradeToggled, and the state decides whether the tick changes.
                        Checkbox(
                            checked = trade in ui.checkedTrades,
                            onCheckedChange = { onTradeSelected(SolmeRiaInteraction.TradeToggled(trade)) },
                            enabled = !submitting,
                            modifier = Modifier.testTag("SolmeRiaTrade-${trade.companyId}"),
                        )
                        // A name tap does two things: it reports TradeClicked, then navigates at
                        // once with a null jobRequest. A NavigateToSolmeRex event, by contrast,
                        // passes its own jobRequest.
                        Text(trade.name, Modifier.clickable {
                            onTradeSelected(SolmeRiaInteraction.TradeClicked(trade))
                            onNavigate(trade.name, trade.companyId, null)
                        })
                    }
                }
                // Needs at least one ticked trade. With two ticked, the label gets "2" as its
                // format argument.
                Button(
                    onClick = { onTradeSelected(SolmeRiaInteraction.Submit) },
                    enabled = ui.checkedTrades.isNotEmpty() && !submitting,
                    modifier = Modifier.fillMaxWidth().testTag("SolmeRiaAdd"),
                ) { Text(resources.getString(R.string.more_trades_continue, ui.checkedTrades.size.toString())) }
            }
            else -> Unit
        }
        // Sits outside the when, so Skip shows in every ui state, including loading, error and
        // submitting, and it is never disabled.
        TextButton(onClick = { onTradeSelected(SolmeRiaInteraction.Skip) }, modifier = Modifier.fillMaxWidth().testTag("SolmeRiaSkip")) { Text(resources.getString(R.string.btn_skip)) }
    }
}
