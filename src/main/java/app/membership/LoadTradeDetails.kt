/*
 * Builds a trade details result by starting the trade load and, unless offline, a second lookup
 * concurrently in the caller's scope. The trade load alone decides success or failure; the second
 * lookup only supplies the available services list.
 */
package app.membership

import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.solmerex.SolmeRexDetails
import app.webview.NetworkException
import com.ralravan.consumer.core.model.trade.SolmeRex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadTradeDetails(
    coroutineScope: CoroutineScope,
    recentTradesDependencies: RecentTradesDependencies,
    tradeId: Long,
    isOffline: Boolean,
    jobId: Int?
): TradesResult {
    val tradeOp = coroutineScope.async {
        // The trade itself, loaded from the trades repository.
        recentTradesDependencies.tradesRepository.loadTrade(tradeId)
    }
    // Offline skips the second lookup; a non-null jobId picks the job-specific call, otherwise
    // fetchTradeDetails runs with fetchType 0.
    val belbeRioOp = when {
        isOffline -> null
        jobId != null -> coroutineScope.async {
            app.membership.ui4.someIntBodyIntToTE(recentTradesDependencies, tradeId, jobId)
        }
        else -> coroutineScope.async {
            fetchTradeDetails(recentTradesDependencies, tradeId, 0)
        }
    }

    // A failed trade load maps NetworkException to NetworkErrorResult and any other failure to
    // GenericErrorResult.
    return tradeOp.await().exceptionOrNull()?.let { throwable ->
        when (throwable) {
            is NetworkException -> NetworkErrorResult
            else -> GenericErrorResult
        }
    } ?: TradesSuccessResult(
        SolmeRexDetails(
            trade = tradeOp.await().getOrThrow() as SolmeRex,
            availableServices = (belbeRioOp?.await()?.getOrNull() as BelbeRio?)?.services.orEmpty()
        )
    )
}
