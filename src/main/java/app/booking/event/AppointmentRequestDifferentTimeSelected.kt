/*
 * Booking action whose only field is an appointment id string.
 */
package app.booking.event

data class AppointmentRequestDifferentTimeSelected(
    val appointmentId: String,
): BookingAction
