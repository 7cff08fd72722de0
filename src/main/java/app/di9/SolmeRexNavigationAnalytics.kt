package app.di9

import analytics.AnalyticsManager
import app.analytics.events.TraderProfileConsumerProfileClickedEvent
import app.nav.event.Loaded
import com.ralravan.frontendanalytics.TraderProfileConsumerProfileClicked

/**
 * The trade profile's way to a consumer profile, as SolmeRexUiAction logs it: the loaded trade's id
 * goes out as traderId.
 */
suspend fun AnalyticsManager.logConsumerSolmeRexNavigationEvent(loaded: Loaded) {
    trackEvent(
        TraderProfileConsumerProfileClickedEvent(
            extraParams = TraderProfileConsumerProfileClicked(
                traderId = loaded.solmeRexDetails.solmeRex.id
            )
        )
    )
}
