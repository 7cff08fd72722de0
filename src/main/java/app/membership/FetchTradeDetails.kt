/*
 * Dispatches a trade id to one of two trades-repository calls by fetchType and passes that call's
 * Result back unchanged.
 */
package app.membership

internal suspend fun fetchTradeDetails(
    recentTradesDependencies: RecentTradesDependencies,
    tradeId: Long,
    fetchType: Int
): Result<Any?> {
    val tradesRepository = recentTradesDependencies.tradesRepository
    return if (fetchType == 0) {
        tradesRepository.updateTradeRating(tradeId, 5)
    } else {
        tradesRepository.removeTrade(tradeId)
    }
}
