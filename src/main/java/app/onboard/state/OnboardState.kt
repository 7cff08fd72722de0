package app.onboard.state

import app.common.emptyStateEvent
import event.StateEvent

/** The onboarding screen's state: the navigation event pending until the screen consumes it. */
data class OnboardState(val navigation: StateEvent = emptyStateEvent())

/** Leave onboarding (kind 1 of StateUpdateAction). */
data object NavigationAction

/** Leave onboarding with the navigation consumed (kind 0 of StateUpdateAction). */
data object NavigationConsumedAction
