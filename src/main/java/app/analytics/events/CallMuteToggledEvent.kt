/*
 * Analytics event named "call.mute_toggled" carrying a CallMuteToggled payload; eventId defaults
 * to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallMuteToggled

data class CallMuteToggledEvent(
    override val name: String = "call.mute_toggled",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallMuteToggled,
) : AnalyticsEvent()
