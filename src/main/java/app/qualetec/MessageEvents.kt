package app.qualetec

import event.StateEvent

/** Queues a message box on a screen's one-off events, as the opt-in steps do. */
internal fun StateEvent.withState(message: Any): StateEvent = withEvent(message)
