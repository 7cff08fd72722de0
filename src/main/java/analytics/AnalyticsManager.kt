package analytics

import app.analytics.events.AnalyticsEvent

/**
 * What screens and view models track events through; the manager hands each event on to every
 * analytics tool.
 */
interface AnalyticsManager {
    suspend fun track(event: AnalyticsEvent)

    suspend fun trackEvent(event: AnalyticsEvent) = track(event)
}
