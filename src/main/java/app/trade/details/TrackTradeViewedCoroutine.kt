/*
 * Records a trusted-trade card click, with the RecentlyUsed or RecentlyViewed section chosen from
 * wasRecentlyUsed, then pushes the trade's navigation event into the view model state. The
 * navigation is reduced only after track returns, so a track call that throws skips it.
 */
package app.trade.details

import com.ralravan.frontendanalytics.TrustedTradeSection
import com.ralravan.frontendanalytics.TrustedTradeViewClick
import app.analytics.events.TrustedTradeViewClickEvent
import kotlinx.coroutines.flow.update
import app.nav.events.NavigateToSolmeRex

internal suspend fun TradeDetailsViewModel.trackTradeViewed(
    tradeId: Long,
    wasRecentlyUsed: Boolean,
    sourcePage: String
) {
    val section = if (wasRecentlyUsed) {
        TrustedTradeSection.RecentlyUsed
    } else {
        TrustedTradeSection.RecentlyViewed
    }
    analyticsManager.track(
        TrustedTradeViewClickEvent(
            extraParams = TrustedTradeViewClick(
                section = section,
                traderId = tradeId
            )
        )
    )
    state.update { it.reduce(NavigateToSolmeRex(sourcePage, tradeId)) }
}
