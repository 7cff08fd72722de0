/*
 * Wraps an analytics call in a suspend function object, so it can be passed straight to launch as
 * a coroutine block. The stored index picks which event is sent, and the job's id becomes the
 * event's extra parameters.
 */
package app.renvimex

import app.analytics.AnalyticsManager
import app.analytics.events.JobOptionsClickEvent
import app.analytics.events.JobOptionsMarkAsBookedClickEvent
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.frontendanalytics.JobOptionsClick
import com.ralravan.frontendanalytics.JobOptionsMarkAsBookedClick
import kotlinx.coroutines.CoroutineScope

// Tracks a job options analytics event; the index selects which event is sent.
class JobActionSuspendLambda(
    private val repository: AnalyticsManager,
    private val job: JobDetails,
    private val suspendIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jobId = job.id

        // Only 0 selects the options-click event; every other value, including negatives, sends
        // the mark-as-booked event.
        when (suspendIndex) {
            0 -> repository.track(
                JobOptionsClickEvent(
                    extraParams = JobOptionsClick(jobId)
                )
            )
            else -> repository.track(
                JobOptionsMarkAsBookedClickEvent(
                    extraParams = JobOptionsMarkAsBookedClick(jobId)
                )
            )
        }
    }
}
