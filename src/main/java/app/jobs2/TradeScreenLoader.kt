/*
 * Builds the search home screen state by starting four loads from the recommendation source at
 * once and waiting for all of them. Each load yields a Result. If every one failed with a
 * NetworkException, the screen gets a network error state. Otherwise each failure is logged and
 * replaced by an empty list, and the lists are packed with the verification and sign-in flags into
 * a ListState.
 */
package app.jobs2

import app.result.ListState
import app.result.NetworkErrorState
import app.result.ResultState
import app.searchhome.SearchHomeDetails
import app.session2.SessionState
import app.session2.WalletState
import app.webview.NetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.ErrorLogger

class TradeScreenLoader(
    private val walletState: WalletState,
    private val isSignedIn: Boolean,
    private val tradeDependencies: JobRecommendationSource,
    private val jobFilters: List<FavoriteJob2>,
    private val savedTradeIds: Set<Long>,
    private val recentTradeIds: List<Long>
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultState {
        // Only a SessionState wallet counts as verified, and this flag goes to every load and into
        // the details.
        val isVerified = walletState is SessionState
        val recommendedJobsAsync = scope.async { tradeDependencies.getRecommendedJobs(isVerified, jobFilters) }
        val valmeMexAsync = scope.async { tradeDependencies.getValmeMex(isVerified, savedTradeIds) }
        val recentlyViewedAsync = scope.async { tradeDependencies.getRecentlyViewed(isVerified, recentTradeIds, savedTradeIds) }
        val previouslyUsedAsync = scope.async { tradeDependencies.getPreviouslyUsed(isVerified, savedTradeIds) }
        val allResults = listOf(
            recommendedJobsAsync.await(),
            valmeMexAsync.await(),
            recentlyViewedAsync.await(),
            previouslyUsedAsync.await()
        )
        // Only report a network error when every single load failed because of the network
        val allNetworkErrors = allResults.all { it.exceptionOrNull() is NetworkException }
        // With three network failures and one success, or with one failure of another kind, the
        // screen still shows partial lists.
        if (allNetworkErrors) {
            return NetworkErrorState.INSTANCE
        }
        // Awaiting a completed Deferred again returns its stored value, so no load runs twice.
        val recommendedJobs = recommendedJobsAsync.await().getOrElse { error ->
            ErrorLogger.logger.error("Failed to load recommended jobs", error)
            emptyList()
        }
        val valmeMex = valmeMexAsync.await().getOrElse { error ->
            ErrorLogger.logger.error("Failed to load saved trades", error)
            emptyList()
        }
        val recentlyViewedTrades = recentlyViewedAsync.await().getOrElse { error ->
            ErrorLogger.logger.error("Failed to load recently viewed trades", error)
            emptyList()
        }
        val previouslyUsedTrades = previouslyUsedAsync.await().getOrElse { error ->
            ErrorLogger.logger.error("Failed to load previously used trades", error)
            emptyList()
        }
        return ListState(
            SearchHomeDetails(
                isVerified,
                recommendedJobs,
                valmeMex,
                recentlyViewedTrades,
                previouslyUsedTrades,
                isSignedIn
            )
        )
    }
}
