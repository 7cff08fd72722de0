/*
 * Opens a child coroutine scope and hands it to a new TradeScreenLoader, so the loader's parallel
 * loads run inside it and this call returns only once all of them finish.
 */
package app.jobs2

import app.result.ResultState
import app.session2.WalletState
import kotlinx.coroutines.coroutineScope

class TradeScreenLoadRunner(
    private val tradeDependencies: JobRecommendationSource
) {
    suspend operator fun invoke(
        walletState: WalletState,
        jobFilters: List<FavoriteJob2>,
        savedTradeIds: Set<Long>,
        recentTradeIds: List<Long>,
        isSignedIn: Boolean
    ): ResultState {
        return coroutineScope {
            // Arguments follow the loader's constructor order, with isSignedIn second.
            TradeScreenLoader(
                walletState,
                isSignedIn,
                tradeDependencies,
                jobFilters,
                savedTradeIds,
                recentTradeIds
            ).invoke(this)
        }
    }
}
