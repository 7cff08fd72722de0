/*
 * Models the multi-select.job_send event; the MultiSelectJobSend payload is the only constructor
 * argument without a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MultiSelectJobSend

data class MultiSelectJobSendEvent(
    override val name: String = "multi-select.job_send",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MultiSelectJobSend
) : AnalyticsEvent()
