/*
 * Trader-profile helpers on SolmeRexViewModel that work from the loaded state: review loading is
 * delegated to loadReviewsForTrade, an all-reviews click is tracked, and a trade's selection is
 * toggled against loaded.checkedTradeIds.
 */
package app.di9

import com.ralravan.frontendanalytics.TraderProfileAllReviewsClick
import app.analytics.events.TraderProfileAllReviewsClickEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.nav.event.Loaded
import util.loadReviewsForTrade

suspend fun SolmeRexViewModel.loadReviews(loaded: Loaded) {
    // Hands analyticsManager and the SolmeRex id to the helper.
    loadReviewsForTrade(analyticsManager, loaded.solmeRexDetails.solmeRex.id)
}

suspend fun SolmeRexViewModel.trackAllReviewsClick(loaded: Loaded) {
    analyticsManager.trackEvent(
        TraderProfileAllReviewsClickEvent(
            extraParams = TraderProfileAllReviewsClick(
                traderId = loaded.solmeRexDetails.solmeRex.id
            )
        )
    )
}

// Deselects the trade if it is already checked, otherwise selects it.
suspend fun SolmeRexViewModel.toggleSelectedTrade(loaded: Loaded) {
    val selected = loaded.checkedTradeIds
    val details = loaded.solmeRexDetails
    // Membership is tested with the id from extractTradeDetails(loaded), whereas both use cases
    // below receive details.solmeRex.id.
    val tradeId = extractTradeDetails(loaded).id
    if (selected.contains(tradeId)) {
        // Removal runs on Dispatchers.IO and suspends until done; the add branch runs on the
        // caller's dispatcher.
        withContext(Dispatchers.IO) { removeSelectedTradeIdUseCase(details.solmeRex.id) }
    } else {
        addSelectedTradeIdUseCase(details.solmeRex.id)
    }
}
