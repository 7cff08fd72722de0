/*
 * Models the trader_profile.save_click event with a required TraderProfileSaveClick payload;
 * eventId belongs to this class rather than overriding AnalyticsEvent.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileSaveClick

data class TraderProfileSaveClickEvent(
    override val name: String = "trader_profile.save_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileSaveClick,
) : AnalyticsEvent()
