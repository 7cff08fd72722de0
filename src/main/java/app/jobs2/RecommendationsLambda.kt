/*
 * Chooses between JobRecommendationSource's two trade-syncing paths using an integer flag.
 */
package app.jobs2

import app.model2.BulkTrade

private const val FLAG_KEEP_EXISTING = 0

suspend fun JobRecommendationSource.recommendationsLambda(
    flagValue: Int,
    signedIn: Boolean,
    selectedTradeIds: Set<Long>,
): Result<List<BulkTrade>> = when (flagValue) {
    // Only 0 restores the selection; every other value clears and resyncs.
    FLAG_KEEP_EXISTING -> restoreTradeSelection(
        restoreExistingSelection = signedIn,
        selectedTradeIds = selectedTradeIds,
    )
    else -> clearAndResyncTrades(
        selectedTradeIds = selectedTradeIds,
        shouldClearOldTrades = signedIn,
    )
}
