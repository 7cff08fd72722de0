package app.trades2

import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.trades.TradesRepository
import app.webview.NetworkException

/**
 * Holds the repository; invoking it loads a trade's bookable services summary.
 */
class TradesUseCase(private val tradesRepository: TradesRepository) {

    // A trade's bookable services grouped by category; offline → NetworkErrorResult, other failure
    // → GenericErrorResult.
    suspend operator fun invoke(companyId: Long): TradesResult =
        tradesRepository.getServicesSummary(companyId).fold(
            onSuccess = { TradesSuccessResult(it) },
            onFailure = { if (it is NetworkException) NetworkErrorResult else GenericErrorResult },
        )
}
