/*
 * Maps a numeric click code to an analytics event and records it: 0 is the assistant click, 1 the
 * search bar, 2 the trade name search, and any other value, such as 3, the see-all event.
 */
package app.trade.details

import app.analytics.events.AssistantViewAssistantClickEvent
import app.analytics.events.SearchBarEvent
import app.analytics.events.SearchSeeAllValmeMexEvent
import app.analytics.events.SearchTradeNameEvent

internal suspend fun TradeDetailsViewModel.trackEvent(event: Int) {
    val trackedEvent = when (event) {
        0 -> AssistantViewAssistantClickEvent()
        1 -> SearchBarEvent()
        2 -> SearchTradeNameEvent()
        else -> SearchSeeAllValmeMexEvent()
    }
    analyticsManager.track(trackedEvent)
}
