/*
 * Analytics event named "call.speaker_toggled" carrying a CallSpeakerToggled payload; eventId
 * defaults to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallSpeakerToggled

data class CallSpeakerToggledEvent(
    override val name: String = "call.speaker_toggled",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallSpeakerToggled,
) : AnalyticsEvent()
