/*
 * Refreshes one trade's details through the held repository and, only on success, saves the
 * returned values as the selected trade ids, turning each outcome into a TradesResult.
 */
package app.jobs2

import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

class TradeSaveJob(
    private val repositoryHolder: TradesRepositoryHolder2,
    private val tradeId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): TradesResult {
        val result = repositoryHolder.tradesRepository.refreshTradeDetails(tradeId)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            // A NetworkException gives NetworkErrorResult; any other failure gives
            // GenericErrorResult, and nothing is saved.
            return if (error is NetworkException) NetworkErrorResult.instance else GenericErrorResult.instance
        }
        val tradeDetails = result.getOrThrow()
        ErrorLogger.logger.info("Trade saved")
        // toSet drops duplicate values before saving.
        repositoryHolder.tradesRepository.saveSelectedTradeIds(tradeDetails.toSet())
        return TradesSuccessResult(Unit)
    }
}
