/*
 * Loads a trade and, on success, writes the loaded values back as the selected trade ids,
 * returning a TradesResult.
 */
package app.membership

import app.logging.ErrorLogger
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException

internal suspend fun unsaveTrade(
    tradeSaveDependencies: UnsaveTradeDependencies,
    tradeId: Long
): TradesResult {
    val tradesRepository = tradeSaveDependencies.tradesRepository
    // The fold value is the function's result: success yields TradesSuccessResult(Unit), a
    // NetworkException yields NetworkErrorResult, any other failure GenericErrorResult.
    return tradesRepository.loadTrade(tradeId)
        .fold(
            onSuccess = {
                ErrorLogger.log("Trade unsaved")
                tradesRepository.saveSelectedTradeIds(it.toSet())
                TradesSuccessResult(Unit)
            },
            onFailure = { exception ->
                when (exception) {
                    is NetworkException -> NetworkErrorResult
                    else -> GenericErrorResult
                }
            }
        )
}
