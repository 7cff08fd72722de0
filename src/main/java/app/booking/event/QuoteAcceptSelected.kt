/*
 * Booking action identifying a quote by its string id.
 */
package app.booking.event

data class QuoteAcceptSelected(
    val quoteId: String
) : BookingAction
