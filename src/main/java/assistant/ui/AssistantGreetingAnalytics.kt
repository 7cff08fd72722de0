package assistant.ui

import analytics.AnalyticsManager
import app.analytics.events.AssistantTopicSuggestionClickEvent
import com.ralravan.frontendanalytics.AssistantTopicSuggestion
import com.ralravan.frontendanalytics.AssistantTopicSuggestionClick
import logging.ErrorLogger

/** A greeting suggestion tapped: its topic, under the session it was tapped in (source, may be null). */
suspend fun AnalyticsManager.trackSuggestionSelected(topic: AssistantTopicSuggestion, source: String?) {
    track(AssistantTopicSuggestionClickEvent(extraParams = AssistantTopicSuggestionClick(source.orEmpty(), topic)))
}

/** A terms link of the greeting opened. No analytics event covers it, so it is only logged. */
fun AnalyticsManager.trackLinkClicked(url: String) {
    ErrorLogger.log("Assistant greeting link opened: $url")
}
