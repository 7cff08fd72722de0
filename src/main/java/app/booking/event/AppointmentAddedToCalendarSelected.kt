/*
 * Booking action carrying a title plus start and end dates as strings.
 */
package app.booking.event

data class AppointmentAddedToCalendarSelected(
    val title: String,
    val startDate: String,
    val endDate: String,
) : BookingAction
