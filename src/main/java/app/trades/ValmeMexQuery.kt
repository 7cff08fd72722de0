/*
 * Type 0 fetches the previously used trades and maps them with mapTrades. Any other type returns
 * the data field of the saved trade ids response.
 */
package app.trades

import app.featureflags.mapTrades

internal class ValmeMexQuery(
    private val type: Int,
    private val repository: TradesRepository,
) {
    suspend operator fun invoke(): Any? =
        when (type) {
            0 -> {
                mapTrades(repository.apiService.getPreviouslyUsedTrades())
            }
            else -> {
                repository.apiService.getSavedTradeIds().data
            }
        }
}
