/*
 * Consumer event carrying the id of a selected consumer profile.
 */
package app.reviews.events

data class ConsumerProfileSelected(val consumerId: String) : ConsumerEvent
