package selectedtradesdata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The ids of the trades the user has ticked to send a job request to, in the order ticked; kept
 * while the app runs.
 */
class SelectedTradesStore {
    private val ids = MutableStateFlow<List<Long>>(emptyList())

    val selectedTradeIds: Flow<List<Long>> = ids

    // A trade already ticked stays where it is.
    fun add(tradeId: Long) = ids.update { if (tradeId in it) it else it + tradeId }

    fun remove(tradeId: Long) = ids.update { it - tradeId }

    fun clear() = ids.update { emptyList() }
}
