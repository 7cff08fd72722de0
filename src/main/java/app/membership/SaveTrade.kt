/*
 * Refreshes a trade's details and, on success, stores the returned values as the selected trade
 * ids, reporting a TradesResult.
 */
package app.membership

import app.logging.ErrorLogger
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException

internal suspend fun saveTrade(
    tradeSaveDependencies: TradeSaveDependencies,
    tradeId: Long
): TradesResult {
    val tradesRepository = tradeSaveDependencies.tradesRepository
    tradesRepository.refreshTradeDetails(tradeId)
        .fold({
            ErrorLogger.log("Trade saved")
            tradesRepository.saveSelectedTradeIds(it.toSet())
            return TradesSuccessResult(Unit)
        }, { exception ->
            return when (exception) {
                is NetworkException -> NetworkErrorResult
                else -> GenericErrorResult
            }
        })
}
