/*
 * Two screens of the bookable services flow, each drawn from its view model's state flow. Both
 * pass navigation events to ConsumeStateEvent with the view model's onNavigationConsumed, route
 * each event type to a callback from the caller, and send taps back to the view model as
 * interactions. The body switches on the state's ui value: loaded content, an error text, or a
 * progress indicator for anything else. Prices on the details screen go through the shared label
 * formatter at the end.
 */
package app.solmerex.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.belberio.BelbeRioLoaded
import app.belberio.ErrorState
import app.belberio.NavigateToJobDetailsReview
import app.belberio.NetworkError
import app.bookable.navigation.NavigateToRequestService
import app.bookable.navigation.NavigateToValroRix
import app.bookable.navigation.ServiceErrorState
import app.bookable.navigation.ServiceLoadedState
import app.bookable.navigation.ServiceNetworkErrorState
import app.common2.ConsumeStateEvent
import app.servicedetails.ServiceDetailsViewModel
import app.synoren.BelbeRioSummaryViewModel
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import com.ralravan.foundation.core.model.pricing.Price
import search2.ValroRixParams
import servicedetails.ServiceDetailsInteraction

/**
 * A trade's bookable services by category, on the keyed BelbeRioSummaryViewModel: each
 * category with its services and lowest price, chosen to request it.
 */
@Composable
fun BelbeRioSummary(
    viewModel: BelbeRioSummaryViewModel,
    onBack: () -> Unit,
    navigateToJobDetailsReview: (PellaRoParams) -> Unit,
    navigateToTelroTroSelect: (TelroTroSelectParams) -> Unit,
) {
    // Lifecycle-aware collection, so the state flow is not collected while the screen is below
    // STARTED.
    val state by viewModel.summaryState.collectAsStateWithLifecycle()
    // Events of any other type match no branch, so nothing navigates for them.
    ConsumeStateEvent<Any>(state.navigation, viewModel::onNavigationConsumed) { event ->
        when (event) {
            is NavigateToJobDetailsReview -> navigateToJobDetailsReview(event.params)
            is app.belberio.NavigateToTelroTroSelect -> navigateToTelroTroSelect(event.params)
        }
    }
    Column(Modifier.fillMaxSize().testTag("BelbeRioSummary").verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text(stringResource(R.string.bookable_services_all_services_title))
        when (val ui = state.ui) {
            is BelbeRioLoaded -> {
                // With an empty list the notice shows and the forEach below draws nothing.
                if (ui.summaries.isEmpty()) Text("This trade has no bookable services yet", Modifier.testTag("BelbeRioEmpty"))
                ui.summaries.forEach { summary ->
                    OutlinedButton(onClick = { viewModel.onUserInteraction(summary) }, modifier = Modifier.testTag("BelbeRioCategory" + summary.categoryId)) {
                        Column {
                            Text(stringResource(R.string.bookable_services_category_summary_name_count, summary.categoryName, summary.count))
                            Text(summary.serviceNames)
                            // The "From" line is left out when the summary has no lowest price.
                            summary.lowestPrice?.let { Text("From " + it.label()) }
                        }
                    }
                }
            }
            is ErrorState -> Text(
                if (ui == NetworkError.INSTANCE) "No connection. Try again later." else "Something went wrong.",
                Modifier.testTag("BelbeRioError"),
            )
            else -> CircularProgressIndicator()
        }
    }
}

/**
 * One bookable service's details, on the keyed ServiceDetailsViewModel: what it
 * costs, what it includes and not, and requesting it (the job already described goes on to its
 * review, otherwise the trade's category is chosen) or looking for other trades.
 */
@Composable
fun BookableServiceDetails(
    viewModel: ServiceDetailsViewModel,
    onBack: () -> Unit,
    navigateToRequestService: (PellaRoParams) -> Unit,
    navigateToTelroTroSelect: (TelroTroSelectParams) -> Unit,
    navigateToValroRix: (ValroRixParams) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Same routing as the summary screen; the fully qualified NavigateToTelroTroSelect here is the
    // bookable navigation one, not app.belberio's.
    ConsumeStateEvent<Any>(state.navigation, viewModel::onNavigationConsumed) { event ->
        when (event) {
            is NavigateToRequestService -> navigateToRequestService(event.params)
            is app.bookable.navigation.NavigateToTelroTroSelect -> navigateToTelroTroSelect(event.params)
            is NavigateToValroRix -> navigateToValroRix(event.params)
        }
    }
    Column(Modifier.fillMaxSize().testTag("ServiceDetails").verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        val ui = state.ui
        // The name shows in every state, since the view model builds its loading and error states
        // with the route's service name as well.
        Text(ui.serviceName, Modifier.testTag("ServiceDetailsName"))
        when (ui) {
            is ServiceLoadedState -> {
                val details = ui.serviceDetails
                // The trade's name appears only when the route asked for the trade summary.
                if (state.showTradeSummary) Text(details.tradeSummary.name)
                Text(details.description)
                // One line per price; for example, currency GBP, value 45.0 and notes "Per hour"
                // read "GBP 45.00 Per hour".
                details.lineItems.forEach { line -> Text(line.price.label() + " " + line.notes, Modifier.testTag("ServiceDetailsPrice")) }
                details.whatIsIncluded.forEach { Text(stringResource(R.string.bookable_services_included) + ": " + it) }
                details.whatIsNotIncluded.forEach { Text(stringResource(R.string.bookable_services_excluded) + ": " + it) }
                // Blank notes, including whitespace-only ones, are skipped.
                if (details.homeownerNotes.isNotBlank()) Text(details.homeownerNotes)
                Button(onClick = { viewModel.onUserInteraction(ServiceDetailsInteraction.Continue) }, modifier = Modifier.testTag("ServiceDetailsContinue")) {
                    Text("Request this service")
                }
                TextButton(onClick = { viewModel.onUserInteraction(ServiceDetailsInteraction.SearchOtherTrades) }, modifier = Modifier.testTag("ServiceDetailsOtherTrades")) {
                    Text("Find other trades for it")
                }
            }
            is ServiceErrorState -> {
                // Every error other than the network one, including the generic error for a
                // service missing from the catalogue, shows the "no longer available" text.
                Text(
                    if (ui is ServiceNetworkErrorState) "No connection. Try again later." else "This service is no longer available.",
                    Modifier.testTag("ServiceDetailsError"),
                )
                // Retry makes the view model load again, and that load puts the loading state back
                // first.
                TextButton(onClick = { viewModel.onUserInteraction(ServiceDetailsInteraction.Retry) }, modifier = Modifier.testTag("ServiceDetailsRetry")) { Text("Retry") }
            }
            else -> CircularProgressIndicator()
        }
    }
}

/**
 * Puts the currency before the value with two decimals, so USD and 7.5 give "USD 7.50"; format
 * uses the default locale, so the decimal mark can differ.
 */
private fun Price.label() = currency + " " + "%.2f".format(value)
