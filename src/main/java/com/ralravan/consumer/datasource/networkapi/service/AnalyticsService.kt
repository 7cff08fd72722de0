package com.ralravan.consumer.datasource.networkapi.service

import app.analytics3.KinesisAnalyticsEvent
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Single events and batches go to separate android paths; both return Any, so the response body is
 * not read into a typed model.
 */
interface AnalyticsService {

    /**
     * Log a single analytics event
     */
    @POST("analytics-gateway/event/android")
    suspend fun logEvent(@Body event: KinesisAnalyticsEvent): Any

    /**
     * Log a batch of analytics events
     */
    @POST("analytics-gateway/events/android")
    suspend fun logEvents(@Body event: List<KinesisAnalyticsEvent>): Any
}
