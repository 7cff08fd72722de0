/*
 * Builds one equality filter from query, on tradeId for mode 0 and on uniqueName otherwise, then
 * fetches trades with that filter and direction.
 */
package app.trades

internal class TradeFilterQuery(
    private val mode: Int,
    private val repository: TradesRepository,
    private val direction: String,
    private val query: String,
) {
    suspend operator fun invoke(): Any? {
        val filter = when (mode) {
            0 -> "tradeId[eq]:${query}"
            else -> "uniqueName[eq]:${query}"
        }
        return repository.fetchTrades(filter, direction)
    }
}
