/*
 * Runs one trade-related API call for a single company id, chosen by an integer mode when invoked.
 * Mode 0 deletes a saved trade, 1 loads the services summary, 2 loads the trade card, and any
 * other value saves the trade. Because the result type depends on the mode, invoke returns Any?.
 * Every call goes through the repository's apiService.
 */
package app.trades

import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import com.ralravan.foundation.core.model.pricing.Price
import consumer.search.TradeCardMapper
import networkapi.model.SaveTradeRequest

/**
 * Performs a single trade API call to the BFF (Backend for Frontend), chosen by [mode].
 */
internal class TradeApiCall(
    private val repository: TradesRepository,
    private val tradeId: Long,
    private val mode: Int,
) {
    /**
     * Any mode outside 0 to 2, such as 3 or -1, falls through to postSaveTrade.
     */
    suspend operator fun invoke(): Any? = when (mode) {
        0 -> deleteSavedTrade()
        1 -> publicGetCompanyServicesSummary()
        2 -> getTradeCard()
        else -> postSaveTrade()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Trade Card
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Gets trade card by company ID.
     * Uses authenticated endpoint if user is signed in.
     */
    suspend fun getTradeCard() = run {
        // Both branches pass their response to the same TradeCardMapper, so callers get one card
        // type whether or not the user is signed in.
        when {
            repository.isSignedIn() -> {
                val response = repository.apiService.getTradeCard(tradeId)
                TradeCardMapper.map(response)
            }
            else -> {
                val response = repository.apiService.publicGetTradeCard(tradeId)
                TradeCardMapper.map(response)
            }
        }
    }

    suspend fun postSaveTrade() = repository.apiService.postSaveTrade(
        SaveTradeRequest(companyId = tradeId),
    ).data

    suspend fun deleteSavedTrade() = repository.apiService.deleteSavedTrade(tradeId).data

    /**
     * Converts each summary into the core model. A lowest price is rebuilt as a Price with the
     * same value and currency only when it is non-null.
     */
    suspend fun publicGetCompanyServicesSummary() =
        repository.apiService.publicGetCompanyServicesSummary(tradeId)
            .map { summary ->
                ServiceCategorySummary(
                    summary.categoryId,
                    summary.categoryName,
                    summary.count,
                    summary.serviceNames,
                    summary.lowestPrice?.let { price -> Price(price.value, price.currency) },
                )
            }
}
