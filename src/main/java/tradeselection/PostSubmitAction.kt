package tradeselection

import selectedtrades.SelectedTradesRepository

/** Unticks every trade once a job request has gone to them. */
class PostSubmitAction(private val repository: SelectedTradesRepository) {
    suspend operator fun invoke() = repository.clearSelectedTradeIds()

    suspend fun execute() = invoke()
}
