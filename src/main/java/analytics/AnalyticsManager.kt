package analytics

import app.analytics.events.AnalyticsEvent

/**
 * What screens and view models track events through; the manager hands each event on to every
 * analytics tool.
 */
interface AnalyticsManager {
    suspend fun track(event: AnalyticsEvent)

    suspend fun trackEvent(event: AnalyticsEvent) = track(event)

    /** The form app/payment4's PaymentLinkAnalyticsJob calls. */
    suspend fun log(event: AnalyticsEvent) = track(event)
}
