package app.state

import app.common.emptyStateEvent
import app.ui.compose.Navigation

/**
 * The search screen's navigation events before any is queued: none.
 */
fun defaultRecentState(): Navigation = emptyStateEvent()
