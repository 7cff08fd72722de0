package app.analytics2

import app.analytics3.KinesisAnalyticsEvent
import com.ralravan.consumer.datasource.networkapi.service.AnalyticsService

/**
 * AnalyticsSource sends one event under this name; the service's call is logEvent, whose answer
 * body is not read.
 */
suspend fun AnalyticsService.submitEvent(event: KinesisAnalyticsEvent) {
    logEvent(event)
}
