/*
 * Booking action pairing alternative and appointment ids with start and end strings.
 */
package app.booking.event

data class AppointmentTimeSlotSelected(
    val alternativeId: String,
    val appointmentId: String,
    val startDate: String,
    val endDate: String
): BookingAction
