/*
 * Holds the ID of the consumer whose profile should be opened.
 */
package app.consumer

data class NavigateToConsumerProfile(val consumerId: String)
