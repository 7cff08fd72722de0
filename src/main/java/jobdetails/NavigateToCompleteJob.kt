/*
 * Has the same fields as the close-job event, plus the job's Int category id.
 */
package jobdetails

data class NavigateToCompleteJob(
    val jobId: String,
    val jobTitle: String,
    val categoryId: Int,
) : NavigationEvent
