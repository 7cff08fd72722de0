/*
 * Handles two taps on the loaded trade profile, both closing over a category name. Kind 0 logs
 * analytics and opens the consumer profile for that name. Any other kind opens the trade's
 * services, and which services screen appears depends on whether the view model holds a job
 * request.
 */
package app.di9

import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import kotlinx.coroutines.launch
import app.nav.event.Loaded
import app.nav.event.NavigateToBookableCategoryServices
import app.nav.event.NavigateToBelbeRioSummary
import app.nav.event.NavigateToConsumerProfile

// Runs against the loaded trade profile; [kind] selects the action.
class SolmeRexUiAction(
    val viewModel: SolmeRexViewModel,
    val categoryName: String,
    val kind: Int
) : (Loaded) -> Unit {
    override fun invoke(loaded: Loaded) {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.analyticsManager.logConsumerSolmeRexNavigationEvent(loaded)
                }
                viewModel.update { state ->
                    state.withEvent(NavigateToConsumerProfile(categoryName))
                }
            }

            else -> {
                val details = viewModel.extractTradeDetails(loaded)
                val tradeId = details.id
                val tradeName = details.name
                val jobRequest = viewModel.jobRequest
                // With a job request the user goes to the bookable services of one category, whose
                // id comes from the job request and whose name is the captured categoryName;
                // categoryId 7 with name "Plumbing" gives BasicCategory(7, "Plumbing").
                if (jobRequest != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.trackShowForCategory(tradeId)
                    }
                    viewModel.update { state ->
                        state.withEvent(NavigateToBookableCategoryServices(
                            params = BookableCategoryServicesParams(
                                companyId = tradeId,
                                companyName = tradeName,
                                category = BasicCategory(jobRequest.categoryId, categoryName),
                                jobRequest = viewModel.jobRequest,
                                imageObjects = viewModel.imageObjects
                            )
                        ))
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.trackShowAll(tradeId)
                    }
                    // Without a job request only the trade id and name are passed, unlike the
                    // summary built from the job-request path.
                    val params = BelbeRioSummaryParams(tradeId, tradeName)
                    viewModel.update { state ->
                        state.withEvent(NavigateToBelbeRioSummary(params))
                    }
                }
            }
        }
    }
}
