/*
 * A service option carrying a job's id, its title and its CloseJobSource, and it can be sent
 * through CompleteJobState's navigation event.
 */
package app.state2

import com.ralravan.consumer.core.model.job.CloseJobSource

data class NavigateToCloseJob(
    val jobId: String,
    val jobTitle: String,
    val source: CloseJobSource
): ServiceOption
