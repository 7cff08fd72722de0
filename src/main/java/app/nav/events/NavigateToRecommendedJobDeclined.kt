/*
 * Navigation event carrying the id of a declined job recommendation.
 */
package app.nav.events

data class NavigateToRecommendedJobDeclined(
    val jobRecommendationId: String,
) : SearchHomeNavigationEvent
