package app.flow2

/**
 * The job details navigation the job-posted screen (ValmeRen) hands the job's id to (MainNavGraph
 * gives it navigateToJobDetails).
 */
fun interface JobDetailsNavigationAdapter {
    fun navigate(jobId: String)
}
