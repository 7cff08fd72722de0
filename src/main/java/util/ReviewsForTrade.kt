package util

import analytics.AnalyticsManager
import app.analytics.events.TraderProfileConsumerProfileClickedEvent
import com.ralravan.frontendanalytics.TraderProfileConsumerProfileClicked

/**
 * The trade profile's reviewer navigation, as TradeSourceCoroutine's loadReviews logs it: the trade's
 * id goes out as traderId.
 */
suspend fun loadReviewsForTrade(analyticsManager: AnalyticsManager, tradeId: Long) {
    analyticsManager.trackEvent(
        TraderProfileConsumerProfileClickedEvent(
            extraParams = TraderProfileConsumerProfileClicked(
                traderId = tradeId
            )
        )
    )
}
