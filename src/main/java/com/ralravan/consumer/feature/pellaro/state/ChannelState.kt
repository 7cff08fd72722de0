package com.ralravan.consumer.feature.pellaro.state

import app.common2.emptyStateEvent
import event.StateEvent

/**
 * What the review-and-submit screen (PellaRo) shows, with the one-off navigation events it still
 * has to act on.
 */
data class ChannelState(
    val ui: PellaRoUi,
    val events: StateEvent = emptyStateEvent(),
)
