/*
 * Draws the add-trades screen from an AddTradesState and turns every tap into an
 * AddTradesUserInteraction. The screen keeps no state of its own: ticks, submitting and errors
 * only show once the ViewModel sends a new ui value back. Navigation and message events in the
 * state each go to their callback through ConsumeStateEvent and are then reported as consumed.
 * navigateToAddTrades opens the route with the key the result is meant for, and onSetResult hands
 * the AddTradesResult back to whoever opened the screen.
 */
package app.addtrades.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.addtrades.AddTradesState
import app.addtrades.AddTradesUserInteraction
import app.addtrades.AddedTradesConfirmed
import app.addtrades.AnalyticsContext
import app.addtrades.Empty
import app.addtrades.LoadingError
import app.addtrades.NavigateToSolmeRex
import app.addtrades.NavigateUp
import app.addtrades.QuoteSection
import app.addtrades.Submitting
import app.addtrades.SubmittingError
import app.analytics.compose.TrackPageView
import app.common2.ConsumeStateEvent
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.CreateJobPageId

/** The questions and answers of the job that a trade's profile is opened with. */
typealias SolmeRexQuestionAsks = JobRequest

/** What the add-trades screen hands back to the screen that opened it: whether trades were added. */
data class AddTradesResult(val withSuccess: Boolean)

/** addJobGraph's navigateToAddTrades: the add-trades screen for the job, its result under [resultKey]. */
fun NavController.navigateToAddTrades(params: AddTradesParams, resultKey: String) {
    /**
     * The route object carries both the job params and the result key to the destination.
     */
    navigate(AddTradesScreenRoute(params, resultKey))
}

/**
 * The add-trades screen on AddTradesState: the trades the job may still get, each with a tick box
 * and its name opening its profile, how many more may be added and the add button; a failed load
 * offers a retry, a failed add its error over the ticked list. The state's navigation and message
 * events go to the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddTradesScreen(
    viewState: AddTradesState,
    onSetResult: (AddTradesResult) -> Unit,
    onNavigateToSolmeRex: (Long, SolmeRexQuestionAsks?, String) -> Unit,
    showMainSnackbar: (String) -> Unit,
    onUserInteraction: (AddTradesUserInteraction) -> Unit,
    onNavigationConsumed: (AnalyticsContext) -> Unit,
    onMessageConsumed: (AddedTradesConfirmed) -> Unit,
) {
    // This is copied into a local val so the when below can smart-cast it to QuoteSection and
    // SubmittingError.
    val ui = viewState.ui
    TrackPageView(CreateJobPageId.JobAddSolmeRia)
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("AddTradesScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.more_trades_title)) },
                navigationIcon = {
                    IconButton(onClick = { onUserInteraction(AddTradesUserInteraction.BackClicked) }, modifier = Modifier.testTag("AddTradesBack")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
        // Submitting and SubmittingError are only checked inside the QuoteSection branch, so they
        // change this screen only when they are QuoteSection values too. Any state that matches no
        // branch, such as loading, falls through to the spinner.
        when (ui) {
            is QuoteSection -> Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only maxTradesCanAdd is shown. Ticked trades are not subtracted here, so the
                // number is exactly what the state holds.
                Text(stringResource(R.string.more_trades_banner_label_multiple, ui.maxTradesCanAdd), modifier = Modifier.testTag("AddTradesRemaining"))
                // Only newTrades are listed, and checkedTrades just decides which boxes are
                // ticked. A ticked trade missing from newTrades is never drawn.
                ui.newTrades.forEach { trade ->
                    val checked = trade in ui.checkedTrades
                    // The whole row is the toggle, and it sends the new value rather than applying
                    // it. The tick changes only when checkedTrades comes back changed. The row is
                    // disabled while submitting, so the set being sent cannot change mid-add.
                    Row(
                        Modifier.fillMaxWidth().testTag("AddTradesTrade_${trade.companyId}")
                            .toggleable(checked, enabled = ui !is Submitting) { onUserInteraction(AddTradesUserInteraction.TradeChecked(trade, it)) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onCheckedChange set to null the box only shows the tick, so the row
                        // takes every tap and is read out as a single toggle.
                        Checkbox(checked = checked, onCheckedChange = null)
                        // The name's own clickable takes the tap first, so tapping the name opens
                        // the profile and does not tick the row.
                        Column(Modifier.padding(start = 8.dp)) {
                            // The trade's name opens its profile (the list item click, TradeSelectedEvent).
                            Text(trade.name, modifier = Modifier.clickable { onUserInteraction(AddTradesUserInteraction.TradeClicked(trade)) }.testTag("AddTradesTradeProfile_${trade.companyId}"))
                            Text(trade.location, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                if (ui is SubmittingError) {
                    Text(stringResource(R.string.connection_lost_error_generic), color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("AddTradesError"))
                    // This sends the same RetryClicked as the load error screen, so telling a
                    // failed add apart from a failed load is up to the handler. While this error
                    // shows, the add button below stays disabled, which leaves retry as the only
                    // way on.
                    TextButton(onClick = { onUserInteraction(AddTradesUserInteraction.RetryClicked) }) { Text(stringResource(R.string.job_details_retry_button)) }
                }
                // The ViewModel refuses an add with nothing ticked.
                Button(
                    onClick = { onUserInteraction(AddTradesUserInteraction.SubmitClicked) },
                    enabled = ui !is Submitting && ui !is SubmittingError,
                    modifier = Modifier.fillMaxWidth().testTag("AddTradesSubmit"),
                ) {
                    Text(stringResource(R.string.add_trades_submit_button))
                }
            }
            is LoadingError -> Column(modifier.testTag("AddTradesLoadError"), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.connection_lost_error_generic))
                Button(onClick = { onUserInteraction(AddTradesUserInteraction.RetryClicked) }) { Text(stringResource(R.string.job_details_retry_button)) }
            }
            // Empty is matched by equality with the Java singleton Empty.INSTANCE, not by type.
            Empty.INSTANCE -> Column(modifier.testTag("AddTradesEmpty"), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.no_trades_found_title))
            }
            else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
    // NavigateUp turns its withSuccess into the AddTradesResult. NavigateToSolmeRex passes on the
    // company id, the job's questions and the name. Any other AnalyticsContext value does nothing.
    ConsumeStateEvent<AnalyticsContext>(viewState.navigation, onNavigationConsumed) { event ->
        when (event) {
            is NavigateUp -> onSetResult(AddTradesResult(event.withSuccess))
            is NavigateToSolmeRex -> onNavigateToSolmeRex(event.id, event.jobRequest, event.name)
        }
    }
    // The resources are read during composition and captured, so the message block below needs no
    // composition local to build its text.
    val resources = LocalContext.current.resources
    // addedTradeCount both picks the plural form and fills in the number. In English, 1 gives the
    // singular text and 3 gives the plural text showing 3.
    ConsumeStateEvent<AddedTradesConfirmed>(viewState.message, onMessageConsumed) { message ->
        showMainSnackbar(resources.getQuantityString(R.plurals.add_trades_success_message, message.addedTradeCount, message.addedTradeCount))
    }
}
