/*
 * Records a click on a trader's profile photo; only the TraderProfilePhotoClick payload has to be
 * given.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfilePhotoClick

data class TraderProfilePhotoClickEvent(
    override val name: String = "trader_profile.photo_click",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: TraderProfilePhotoClick,
) : AnalyticsEvent()
