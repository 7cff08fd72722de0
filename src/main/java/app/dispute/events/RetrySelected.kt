package app.dispute.events

import jobdetails.JobDetailsEvent

/**
 * The job details' retry after its job could not be loaded (JobDetailsLoadingError).
 */
object RetrySelected : JobDetailsEvent
