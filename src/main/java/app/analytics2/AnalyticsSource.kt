package app.analytics2

import analyticsdomain.AnalyticsDataSource
import analyticsmodel.AnalyticsEvent

import com.ralravan.consumer.datasource.networkapi.service.AnalyticsService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsSource(val analyticsService: AnalyticsService) : AnalyticsDataSource {

    /** Sends [event] on the IO dispatcher and returns the outcome as a [Result]. */
    override suspend fun submitEvent(event: AnalyticsEvent): Result<Unit> =
        withContext(Dispatchers.IO) {
            // runCatching turns any thrown Throwable, cancellation included, into a failed Result.
            runCatching { analyticsService.submitEvent(event) }
        }
}
