/*
 * A navigation event that identifies a booked job by its id and passes its title along.
 */
package jobdetails

data class NavigateToBookedJob(
    val jobId: String,
    val jobTitle: String,
) : NavigationEvent
