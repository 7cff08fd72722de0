package analyticsdomain

import analyticsmodel.AnalyticsEvent

/**
 * Where the analytics gateway's events are sent (app.analytics2.AnalyticsSource, through
 * AnalyticsService).
 */
interface AnalyticsDataSource {
    suspend fun submitEvent(event: AnalyticsEvent): Result<Unit>
}
