package app.http.plugins

/**
 * Opens one job's details from the my-jobs list (AppNavGraph gives navController::navigateToJobDetails).
 */
fun interface JobDetailsNavigator {
    fun navigateToJobDetails(jobId: String)
}
