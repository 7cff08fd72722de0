/*
 * Loads trades through the held repository, passing delayMillis on; on success it logs, saves the
 * returned values as a set of selected trade IDs and returns a success result.
 */
package app.jobs2

import app.logging.ErrorLogger
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException

internal suspend fun saveUnsavedTrades(
    state: TradesRepositoryHolder,
    delayMillis: Long
): TradesResult {
    return with(state) {
        // Only the success branch saves. toSet drops duplicate IDs first. On failure,
        // NetworkException maps to NetworkErrorResult and any other error maps to
        // GenericErrorResult.
        tradesRepository.loadTrade(delayMillis)
            .fold(
                onSuccess = { result ->
                    ErrorLogger.log("Trade unsaved")
                    tradesRepository.saveSelectedTradeIds(result.toSet())
                    TradesSuccessResult(Unit)
                },
                onFailure = {
                    when (it) {
                        is NetworkException -> NetworkErrorResult
                        else -> GenericErrorResult
                    }
                }
            )
    }
}
