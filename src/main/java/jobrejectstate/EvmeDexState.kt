package jobrejectstate

import event.StateEvent
import uievents.emptyStateEvent

// IDLE while the screen waits for the user; LOADING while a rejection is kept.
enum class EvmeDexStatus {
    IDLE,
    LOADING,
}

// Where the screen goes once a rejection is kept.
sealed interface EvmeDexNavigation {
    data object Close : EvmeDexNavigation
}

// What the screen tells the user when a rejection can't be kept.
sealed interface EvmeDexMessage {
    data object RejectionFailed : EvmeDexMessage
}

/**
 * The reject-a-recommendation screen's state; navigation and message hold one-off events until the
 * screen consumes them.
 */
data class EvmeDexState(
    val status: EvmeDexStatus = EvmeDexStatus.IDLE,
    val navigation: StateEvent = emptyStateEvent(),
    val message: StateEvent = emptyStateEvent(),
)
