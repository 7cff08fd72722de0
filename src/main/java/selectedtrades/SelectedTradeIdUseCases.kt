package selectedtrades

import kotlinx.coroutines.flow.Flow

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
