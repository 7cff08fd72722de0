/*
 * Describes the analytics event for a successful address share.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ShareAddressSucceeded

/**
 * Only extraParams lacks a default, so each construction must supply it.
 */
data class ShareAddressSucceededEvent(
    override val name: String = "share_address.succeeded",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ShareAddressSucceeded,
) : AnalyticsEvent()
