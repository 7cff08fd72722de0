/*
 * Booking action carrying a quote id; two instances are equal when their ids match.
 */
package app.booking.event

data class QuoteDeclineSelected(val quoteId: String) : BookingAction
