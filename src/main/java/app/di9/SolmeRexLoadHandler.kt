/*
 * Turns a tap on the loaded trade profile into one navigation event on SolmeRexViewModel. Kind 0
 * opens the BelbeRio summary, kind 1 opens NavigateToReviewTrade, and any other kind opens the
 * album list. Tracking and analytics calls are launched in viewModelScope and never delay the
 * event.
 */
package app.di9

import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import kotlinx.coroutines.launch
import app.nav.event.Loaded
import app.nav.event.NavigateToAlbumList
import app.nav.event.NavigateToBelbeRioSummary
import app.nav.event.NavigateToReviewTrade

// Runs against the loaded trade profile; [kind] selects the action.
class SolmeRexLoadHandler(
    val viewModel: SolmeRexViewModel,
    val kind: Int
) : (Loaded) -> Unit {
    override fun invoke(loaded: Loaded) {
        when (kind) {
            0 -> {
                val details = loaded.solmeRexDetails
                val tradeId = details.solmeRex.id
                viewModel.viewModelScope.launch {
                    viewModel.trackShowAllFromRaq(tradeId)
                }
                val tradeName = details.solmeRex.name
                // jobRequest and postcode are null when the screen was opened without a job
                // request, and the summary then receives null for both.
                val jobRequest = viewModel.jobRequest
                val postcode = jobRequest?.postcode
                val imageObjects = viewModel.imageObjects
                val params = BelbeRioSummaryParams(tradeId, tradeName, postcode, jobRequest, imageObjects)
                viewModel.update { state ->
                    state.withEvent(NavigateToBelbeRioSummary(params))
                }
            }

            1 -> {
                // The unique name, not the numeric id, identifies the trade for both the analytics
                // call and the review navigation.
                val uniqueName = viewModel.extractTradeDetails(loaded).uniqueName
                viewModel.viewModelScope.launch {
                    viewModel.analyticsManager.logReviewTradeClickedEvent(uniqueName, loaded)
                }
                viewModel.update { state ->
                    state.withEvent(NavigateToReviewTrade(uniqueName))
                }
            }

            else -> {
                viewModel.update { state ->
                    state.withEvent(
                        NavigateToAlbumList(AlbumList(loaded.solmeRexDetails.solmeRex.albums))
                    )
                }
            }
        }
    }
}
