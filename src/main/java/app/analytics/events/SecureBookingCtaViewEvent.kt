/*
 * Describes the analytics event for a view of the secure-booking call to action.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SecureBookingCtaView

/**
 * extraParams has no default and must always be passed.
 */
data class SecureBookingCtaViewEvent(
    override val name: String = "secure_booking_cta.view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SecureBookingCtaView,
) : AnalyticsEvent()
