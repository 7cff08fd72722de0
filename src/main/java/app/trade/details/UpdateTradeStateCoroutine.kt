/*
 * Handles a hire-again click. It always records a RecentlyUsed action click first. A trade with
 * categories then navigates to TelroTroSelect with its id, name and categories. Otherwise a trade
 * with a primary category goes to NavigateToValroRix with that category and the company id, and a
 * trade with neither navigates nowhere.
 */
package app.trade.details

import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.frontendanalytics.TrustedTradeActionClick
import com.ralravan.frontendanalytics.TrustedTradeSection
import app.analytics.events.TrustedTradeActionClickEvent
import kotlinx.coroutines.flow.update
import app.nav.events.NavigateToValroRix
import app.nav.events.NavigateToTelroTroSelect

internal suspend fun TradeDetailsViewModel.updateTradeState(solmeRex: SolmeRex) {
    analyticsManager.track(
        TrustedTradeActionClickEvent(
            extraParams = TrustedTradeActionClick(
                section = TrustedTradeSection.RecentlyUsed,
                traderId = solmeRex.companyId
            )
        )
    )

    // Null and empty category lists both fall through to the primary category check.
    if (!solmeRex.categories.isNullOrEmpty()) {
        val params = TelroTroSelectParams(
            tradeId = solmeRex.companyId,
            tradeName = solmeRex.name,
            categories = solmeRex.categories
        )
        state.update { it.reduce(NavigateToTelroTroSelect(params)) }
        return
    }

    solmeRex.primaryCategoryId?.toInt()?.let { categoryId ->
        state.update { it.reduce(NavigateToValroRix(categoryId, solmeRex.companyId)) }
    }
}
