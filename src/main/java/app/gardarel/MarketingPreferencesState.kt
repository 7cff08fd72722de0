/*
 * Pairs the screen's ChannelsSource content with navigation and message events, both starting
 * empty.
 */
package app.gardarel

import app.common.emptyStateEvent
import app.ui.compose.Navigation

data class MarketingPreferencesState(
    val ui: ChannelsSource,
    val navigation: Navigation = emptyStateEvent(),
    val message: Navigation = emptyStateEvent()
)
