package networkapi.model

/**
 * Declines the offered appointment times (optionally with a reason), asking for others.
 */
typealias RequestMoreAppointmentTimesRequest = AppointmentDeclinedRequest
