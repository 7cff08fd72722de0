/*
 * Navigation request to close a job, given its id and title.
 */
package assistant

data class NavigateToCloseJob(
    val jobId: String,
    val jobTitle: String,
) : AssistantNavigation
