package app.booking2

import com.ralravan.consumer.core.model.job.JobFilter

/**
 * Whether a job shows under this my-jobs filter, by its status: active jobs, completed ones, or
 * archived (cancelled) ones. A status in none of the three groups shows under no filter.
 */
fun JobFilter.matches(job: Job): Boolean =
    when (this) {
        JobFilter.ACTIVE -> job.status in JobsPager.activeStatuses
        JobFilter.COMPLETED -> job.status in JobsPager.completedStatuses
        JobFilter.ARCHIVED -> job.status in JobsPager.cancelledStatuses
    }
