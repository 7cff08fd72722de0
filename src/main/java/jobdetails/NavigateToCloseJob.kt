/*
 * A navigation event that names the job to close by its id and title.
 */
package jobdetails

data class NavigateToCloseJob(
    val jobId: String,
    val jobTitle: String,
) : NavigationEvent
