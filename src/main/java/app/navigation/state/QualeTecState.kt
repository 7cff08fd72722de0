package app.navigation.state

import app.common.emptyStateEvent
import event.StateEvent

/**
 * The job notifications opt-in screen's state: what it shows (a FormState), the message box it
 * pops up and its one-off navigation.
 */
data class QualeTecState(
    val ui: FormState,
    val message: StateEvent = emptyStateEvent(),
    val navigation: StateEvent = emptyStateEvent(),
)

/** The opt-in screen's FormState values under the names its view model uses. */
object QualeTecUiState {
    @JvmField val Idle: FormState = IdleState.INSTANCE
    @JvmField val GenericError: FormState = GenericErrorState.INSTANCE
    @JvmField val NetworkError: FormState = NetworkErrorState.INSTANCE
}

/** The messages the opt-in screen shows (OptInState values). */
object MessageBoxState {
    @JvmField val OptInSuccess: OptInState = OptInSuccessState.INSTANCE
}

/** Goes on to the marketing preferences screen in the given configuration. */
data class NavigateToMarketingPreferences(
    val screenConfiguration: com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration,
)
