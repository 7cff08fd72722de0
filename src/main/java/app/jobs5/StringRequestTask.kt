/*
 * Runs a JobRequestCoroutine for the query and variant through SuspendRunner.runSuspend and
 * returns its Result.
 */
package app.jobs5

import app.flow.retry.SuspendRunner

class StringRequestTask(
    private val source: RecommendedJobsRepositoryImpl,
    private val query: String,
    private val variant: Int,
) {
    suspend fun load(): Result<Any?> =
        SuspendRunner.runSuspend(JobRequestCoroutine(source, query, null, variant))
}
