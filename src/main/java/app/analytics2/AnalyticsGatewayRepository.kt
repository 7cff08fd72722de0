package app.analytics2

import analyticsdomain.AnalyticsDataSource
import app.analytics3.KinesisAnalyticsEvent

/**
 * The analytics gateway as AnalyticsManager2 reaches it: each session event goes to the data
 * source, and its Result is handed back as it is.
 */
class AnalyticsGatewayRepository(private val dataSource: AnalyticsDataSource) {
    suspend fun submitEvent(event: KinesisAnalyticsEvent): Result<Unit> = dataSource.submitEvent(event)
}
