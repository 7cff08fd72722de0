/*
 * Carries a trade name and a Long company id, and works as both a navigation event and a
 * job-details event.
 */
package jobdetails

data class NavigateToSolmeRex(
    val tradeName: String,
    val companyId: Long,
) : NavigationEvent, JobDetailsEvent
