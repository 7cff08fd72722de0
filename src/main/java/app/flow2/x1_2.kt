package app.flow2

/**
 * The job details navigation the job-posted screen (ValmeRen) hands the job's id to (MainNavGraph
 * gives it navigateToJobDetails), under the name ValmeRenRoute imports.
 */
fun interface x1_2 {
    fun navigate(jobId: String)
}
