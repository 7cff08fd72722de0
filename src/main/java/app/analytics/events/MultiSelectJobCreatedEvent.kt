/*
 * Models the multi-select.job_created event with a required MultiSelectJobCreated payload, typed
 * as an AnalyticsEvent wherever that base type is accepted.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MultiSelectJobCreated

data class MultiSelectJobCreatedEvent(
    override val name: String = "multi-select.job_created",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MultiSelectJobCreated
) : AnalyticsEvent()
