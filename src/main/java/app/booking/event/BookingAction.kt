/*
 * Sealed parent of booking actions, so a when over them can be exhaustive.
 */
package app.booking.event

sealed interface BookingAction
