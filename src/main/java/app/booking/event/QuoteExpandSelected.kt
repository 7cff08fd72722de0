/*
 * Booking action carrying a quote id, typed apart from accept and decline.
 */
package app.booking.event

data class QuoteExpandSelected(val quoteId: String) : BookingAction
