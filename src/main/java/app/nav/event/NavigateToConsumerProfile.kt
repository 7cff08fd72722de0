/*
 * Navigation event that opens a consumer profile by its string id.
 */
package app.nav.event

data class NavigateToConsumerProfile(val consumerId: String): NavigationEvent
