/*
 * Analytics event named "address_request_smart_message.share" carrying a
 * SmartMessageAddressRequestShareAction payload; eventId defaults to empty and
 * isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SmartMessageAddressRequestShareAction

data class SmartMessageAddressRequestShareActionEvent(
    override val name: String = "address_request_smart_message.share",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SmartMessageAddressRequestShareAction,
) : AnalyticsEvent()
