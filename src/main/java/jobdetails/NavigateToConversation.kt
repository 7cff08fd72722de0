/*
 * Targets a chat channel by its id and type. The jobId is optional and defaults to null.
 */
package jobdetails

data class NavigateToConversation(
    val channelId: String,
    val channelType: String,
    val jobId: String? = null,
) : NavigationEvent, JobDetailsEvent
