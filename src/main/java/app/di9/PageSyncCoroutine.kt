/*
 * Tracks trader-profile analytics from SolmeRexViewModel and flips a trade's saved state.
 * toggleSavedTrade takes the current state: saved means it logs an unsave click and deletes,
 * otherwise it logs a save click and saves. In both branches the event is tracked before the use
 * case runs on Dispatchers.Default.
 */
package app.di9

import com.ralravan.frontendanalytics.SolmeRexBelbeRioDisplayed
import com.ralravan.frontendanalytics.TraderProfileSaveClick
import com.ralravan.frontendanalytics.TraderProfileUnsaveClick
import app.analytics.events.SolmeRexBelbeRioDisplayedEvent
import app.analytics.events.TraderProfileSaveClickEvent
import app.analytics.events.TraderProfileUnsaveClickEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * fromRaq is passed through unchanged as isFromRaq.
 */
suspend fun SolmeRexViewModel.trackBelbeRioDisplayed(companyId: Long, fromRaq: Boolean) {
    analyticsManager.trackEvent(
        SolmeRexBelbeRioDisplayedEvent(
            extraParams = SolmeRexBelbeRioDisplayed(
                companyId = companyId,
                isFromRaq = fromRaq
            )
        )
    )
}

suspend fun SolmeRexViewModel.toggleSavedTrade(isSaved: Boolean, tradeId: Long) {
    // isSaved is the state before the toggle, so true leads to unsaving.
    if (isSaved) {
        analyticsManager.trackEvent(
            TraderProfileUnsaveClickEvent(
                extraParams = TraderProfileUnsaveClick(
                    traderId = tradeId
                )
            )
        )
        // Suspends until the deletion finishes; if the use case throws, the exception reaches the
        // caller after the event was already tracked.
        withContext(Dispatchers.Default) { deleteSavedTradeUseCase(tradeId) }
    } else {
        analyticsManager.trackEvent(
            TraderProfileSaveClickEvent(
                extraParams = TraderProfileSaveClick(
                    traderId = tradeId
                )
            )
        )
        withContext(Dispatchers.Default) { saveTradeUseCase(tradeId) }
    }
}
