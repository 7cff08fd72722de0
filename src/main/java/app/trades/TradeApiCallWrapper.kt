package app.trades

import app.flow.retry.SuspendRunner
import kotlinx.coroutines.CoroutineScope

class TradeApiCallWrapper(private val repository: TradesRepository, private val tradeId: Long, private val mode: Int) {
    suspend operator fun invoke(scope: CoroutineScope) = kotlin.run {
        // Only the delete (0), services summary (1) and save (3) calls are run from here
        val callMode = when (mode) {
            // Mode 2 falls into the else branch and becomes 3, so it saves the trade instead of
            // fetching the card.
            0 -> 0
            1 -> 1
            else -> 3
        }
        SuspendRunner.runSuspend { TradeApiCall(repository = repository, tradeId = tradeId, mode = callMode).invoke() }
    }
}
