package app.jobs5

import app.flow.retry.SuspendRunner

/** Runs a no-response-body action through [SuspendRunner], returning its [Result]. */
private suspend fun jobActionDispatchCoroutine(
    variant: Int,
    repository: RecommendedJobsRepositoryImpl,
    jobId: String,
    detail: String,
): Result<Any?> {
    // Remaps indices: 0 and 1 pass through, 2 becomes 3, anything else becomes 4.
    val target = when (variant) { 0 -> 0; 1 -> 1; 2 -> 3; else -> 4 }
    return SuspendRunner.runSuspendCatchingLite { jobActionCoroutine(target, repository, jobId, detail) }
}
