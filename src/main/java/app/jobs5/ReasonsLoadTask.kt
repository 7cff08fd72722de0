/*
 * Runs ReasonsFetchTask through SuspendRunner.runSuspend; variant 0 passes through, and any other
 * variant becomes 1.
 */
package app.jobs5

import app.flow.retry.SuspendRunner

class ReasonsLoadTask(
    private val source: RecommendedJobsRepositoryImpl,
    private val variant: Int,
) {
    suspend fun load(): Result<Any?> {
        val coroutine = if (variant == 0) ReasonsFetchTask(source, 0) else ReasonsFetchTask(source, 1)
        return SuspendRunner.runSuspend(coroutine::fetch)
    }
}
