package jobdetails

/**
 * Job details before the job has been read: nothing to show but progress.
 */
object Loading : JobDetailsUi
