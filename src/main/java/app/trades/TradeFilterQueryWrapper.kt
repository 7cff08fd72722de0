/*
 * On each invocation, creates a TradeFilterQuery from its own constructor values and runs it
 * inside SuspendRunner.runSuspend, returning whatever runSuspend returns.
 */
package app.trades

import app.flow.retry.SuspendRunner
import kotlinx.coroutines.CoroutineScope

class TradeFilterQueryWrapper(private val mode: Int, private val repository: TradesRepository, private val direction: String, private val query: String) {
    suspend operator fun invoke(scope: CoroutineScope) = kotlin.run {
        SuspendRunner.runSuspend { TradeFilterQuery(mode = mode, repository = repository, direction = direction, query = query).invoke() }
    }
}
