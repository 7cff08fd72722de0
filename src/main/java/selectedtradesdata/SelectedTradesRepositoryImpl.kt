/*
 * Passes every repository call to the SelectedTradesStore and returns its flow as is. Adding an id
 * that is already held keeps the order unchanged, and clear empties the list.
 */
package selectedtradesdata

import kotlinx.coroutines.flow.Flow
import selectedtrades.SelectedTradesRepository

/** The ticked trades, kept in a SelectedTradesStore. */
class SelectedTradesRepositoryImpl(
    val store: SelectedTradesStore,
) : SelectedTradesRepository {
    override fun observeSelectedTradeIds(): Flow<List<Long>> = store.selectedTradeIds

    override suspend fun addSelectedTradeId(tradeId: Long) = store.add(tradeId)

    override suspend fun removeSelectedTradeId(tradeId: Long) = store.remove(tradeId)

    override suspend fun clearSelectedTradeIds() = store.clear()
}
