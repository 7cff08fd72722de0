/*
 * Analytics event named secure_booking_cta.click with a required SecureBookingCtaClick payload;
 * eventId and the completion flag have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SecureBookingCtaClick

data class SecureBookingCtaClickEvent(
    override val name: String = "secure_booking_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SecureBookingCtaClick,
): AnalyticsEvent()
