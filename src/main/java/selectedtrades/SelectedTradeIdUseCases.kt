package selectedtrades

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The ticked trades' ids, as they change. */
class ObserveSelectedTradeIdsUseCase(
    val repository: SelectedTradesRepository,
) {
    operator fun invoke(): Flow<List<Long>> = repository.observeSelectedTradeIds()
}

/** Ticks a trade. */
class AddSelectedTradeIdUseCase(
    private val repository: SelectedTradesRepository,
) {
    suspend operator fun invoke(tradeId: Long) = repository.addSelectedTradeId(tradeId)
}

/** Unticks a trade. */
class RemoveSelectedTradeIdUseCase(
    private val repository: SelectedTradesRepository,
) {
    suspend operator fun invoke(tradeId: Long) = repository.removeSelectedTradeId(tradeId)
}

/** Ticks several trades at once, in their order; one already ticked stays where it is. */
class AddMultipleSelectedTradeIdsUseCase(
    private val repository: SelectedTradesRepository,
) {
    suspend operator fun invoke(tradeIds: List<Long>) = tradeIds.forEach { repository.addSelectedTradeId(it) }
}

/** Unticks every ticked trade. */
class ClearSelectedTradesUseCase(
    private val repository: SelectedTradesRepository,
) {
    suspend operator fun invoke() = repository.observeSelectedTradeIds().first().forEach { repository.removeSelectedTradeId(it) }
}
