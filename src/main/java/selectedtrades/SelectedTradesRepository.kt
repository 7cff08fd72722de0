package selectedtrades

import kotlinx.coroutines.flow.Flow

/** The trades the user has ticked to send a job request to. */
interface SelectedTradesRepository {
    fun observeSelectedTradeIds(): Flow<List<Long>>

    suspend fun addSelectedTradeId(tradeId: Long)

    suspend fun removeSelectedTradeId(tradeId: Long)

    // Unticks them all, once a job request has gone to them.
    suspend fun clearSelectedTradeIds()
}
