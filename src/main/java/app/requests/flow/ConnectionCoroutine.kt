/*
 * Starts tracking for a trade result in the view model's scope and updates the selected trade ids.
 * The connected flag chooses between search results tracking with an add, and search view tracking
 * with a removal.
 */
package app.requests.flow

import androidx.lifecycle.viewModelScope
import app.model.SearchResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionCoroutine(

    private val connected: Boolean,
    private val owner: SearchResultsViewModel,
    private val request: SearchResultState.TradeResult,
    private val attempts:Int,
) {
    suspend operator fun invoke() {
        val tradeId = request.tradeId
        if (connected) {
            // launch does not wait. Tracking runs in viewModelScope, can outlive this call, and
            // runs alongside the id update below.
            owner.viewModelScope.launch {
                owner.searchResultsTrackingCoroutine(
                    request,
                    attempts
                )
            }
            owner.addSelectedTradeIdUseCase(tradeId)
        } else {
            owner.viewModelScope.launch {
                owner.searchViewTrackingCoroutine(
                    request,
                    attempts
                )
            }
            // Only the removal moves to the IO dispatcher, and this call suspends until it
            // finishes. The add in the other branch runs on the caller's context.
            withContext(Dispatchers.IO) {
                owner.removeSelectedTradeIdUseCase(tradeId)
            }
        }
    }
}
