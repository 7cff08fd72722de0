/*
 * Loads the user's trusted trades for display. It reads the selected trade ids once from stored
 * trade preferences and syncs those trades through the repository. The result is wrapped in a
 * LoadState, with the configured share URL set on each trade, or a failure becomes a simple error
 * state.
 */
package app.jobs

import app.compose.util.toSimpleErrorState
import app.config.ConfigProvider
import app.model2.BulkTrade
import app.state.LoadState
import app.trades.RequestDefaults
import app.trades.TradeRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class TradesInteractor(
    private val tradesRepository: RequestDefaults,
    private val configProvider: ConfigProvider
) {
    suspend fun loadTrades(): Any {
        // The cast means any RequestDefaults other than TradeRepositoryImpl throws
        // ClassCastException. first() takes only the selection stored right now.
        val tradeIds = (tradesRepository as TradeRepositoryImpl).tradePreferences.selectedTradeIds
            .flowOn(Dispatchers.IO).first()

        // Trusted trades are only synced when at least one trade is selected
        return if (tradeIds.isNotEmpty()) {
            tradesRepository.syncTrustedTrades(tradeIds).fold(
                onSuccess = { trades ->
                    if (trades.isEmpty())
                        LoadState(listOf<BulkTrade>())
                    else
                        LoadState(trades.map { it.copy(shareUrl = configProvider.shareUrl()) })
                },
                onFailure = { it.toSimpleErrorState() }
            )
        } else LoadState(listOf<BulkTrade>())
    }
}
