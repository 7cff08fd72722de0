package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.nav.event.SolmeRexInteraction
import com.ralravan.consumer.core.model.trade.SolmeRex

/**
 * The call as the trade profile's SolmeRexSection asks for it: the call is placed at once, so
 * [onCancel] is not called; an in-app call (enhanced calling) goes out as the profile's
 * [SolmeRexInteraction.CallTrade], any other is dialled on the phone.
 */
@Composable
fun callTradeSummary(
    trade: SolmeRex,
    isVisible: MutableState<Boolean>,
    onCancel: () -> Unit,
    onProfileNavigation: (SolmeRexInteraction) -> Unit,
) {
    callTradeSummary(trade, isVisible, onRegularCallClick = {}, onVoipCallClick = { onProfileNavigation(SolmeRexInteraction.CallTrade(it)) })
}
