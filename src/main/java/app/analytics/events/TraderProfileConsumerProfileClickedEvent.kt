/*
 * Tracks a consumer-profile click on a trader profile; only its payload must be passed, and the
 * other fields have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileConsumerProfileClicked

data class TraderProfileConsumerProfileClickedEvent(
    override val name: String = "trader_profile.consumer_profile_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileConsumerProfileClicked,
) : AnalyticsEvent()
