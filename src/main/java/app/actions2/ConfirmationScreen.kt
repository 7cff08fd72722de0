/*
 * Shows the booking confirmation screen in a Scaffold, with the top bar title chosen from the
 * state's confirmation payment type and the content given the state, a script bridge and a
 * nullable URL holder. The bridge is remembered without keys, so it keeps the onInteraction passed
 * on first composition. Pending navigation is consumed by calling navigateUp, and a consumed event
 * clears the stored URL.
 */
package app.actions2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.mirotra.ScreenContentLambda
import app.common2.ConsumeStateEvent
import app.compose.ActionCallbackAdapter
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import ui.compose.theme.ColorSchemeResolver
import ui.state.BrisaRoState
import webbridge.ScriptBridge

@Composable
fun ConfirmationContent(state: BrisaRoState,
                        navigateUp: (Any?) -> Unit,
                        onInteraction: (Any?) -> Unit,
                        onNavigationConsumed: (Any?) -> Unit,
                        onEventConsumed: (Any?) -> Unit) {
    // Survives recomposition; content may set it, and only a consumed state event resets it to
    // null here.
    val url = remember { mutableStateOf<String?>(null) }
    val bridge = remember {
        ScriptBridge(dispatcher = ClickEventDispatcher(onClickEvent = onInteraction),
            callback = ActionCallbackAdapter(onInteraction))
    }
    // Card checks only secure the booking; every other payment type confirms it.
    val titleRes = when (state.confirmationType) {
        ConfirmationPaymentType.UPFRONT,
        ConfirmationPaymentType.HOLD_FULL,
        ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> R.string.confirm_booking_title
        ConfirmationPaymentType.CARD_CHECK -> R.string.secure_booking_title
    }
    Scaffold(topBar = { ComposableContent(titleRes, navigateUp).invoke(currentComposer, 0) },
            contentWindowInsets = ColorSchemeResolver.resolveColorScheme(),
            content = { pv ->
                ScreenContentLambda(state, bridge, url, onInteraction, pv)
            })

    ConsumeStateEvent(state.navigation, onNavigationConsumed, { navigateUp(it) })
    // Any consumed event clears the URL, whatever the event holds.
    ConsumeStateEvent(state.event, onEventConsumed) {
        url.value = null
    }
}
