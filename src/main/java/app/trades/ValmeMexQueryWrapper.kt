/*
 * Builds a new ValmeMexQuery on each invocation and runs it through SuspendRunner.runSuspend,
 * returning that call's result.
 */
package app.trades

import app.flow.retry.SuspendRunner
import kotlinx.coroutines.CoroutineScope

class ValmeMexQueryWrapper(private val type: Int, private val repository: TradesRepository) {
    suspend operator fun invoke(scope: CoroutineScope) = kotlin.run {
        SuspendRunner.runSuspend { ValmeMexQuery(type = type, repository = repository).invoke() }
    }
}
