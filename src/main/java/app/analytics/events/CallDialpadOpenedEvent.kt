package app.analytics.events

import com.ralravan.frontendanalytics.CallDialpadOpened

/**
 * Event triggered when the user opens the dialpad.
 */
data class CallDialpadOpenedEvent(
    override val name: String = "call.dialpad_opened",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallDialpadOpened
) : AnalyticsEvent()
