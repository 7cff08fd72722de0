/*
 * Builds the call screen from one CallState by stacking the trade image, the status text, the
 * connected header and the controls in a centered column. Each piece reads state.ui on its own and
 * returns early, drawing nothing, when its data is missing or the call status makes it irrelevant.
 * What the column shows therefore changes as the status moves through Connecting, Ringing,
 * Reconnecting and Connected. User actions leave only through the onUserInteraction callback.
 */
package app.call.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.call.state.CallState
import app.theme3.appTypography
import callstate.CallUserInteraction
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.call.CallStatus
import com.ralravan.consumer.core.ui.component.image.NetworkImage

@Composable
fun CallHeader(state: CallState) {
    Box(
        modifier = Modifier.padding(top = 32.dp, bottom = 8.dp)
    ) {
        val unrounded = state.ui.callDetails
        // The header content appears only when details exist and the call is Connected. Otherwise
        // the Box is empty but still adds its 40dp of vertical padding.
        if (unrounded != null && state.ui.callStatus == CallStatus.Connected) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val outgoing = unrounded.params
                // Shows the contact number when present and falls back to the trade name when it
                // is null.
                Text(
                    text = outgoing.contactNumber ?: outgoing.tradeName,
                    style = MaterialTheme.appTypography.bodyLarge,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
                // The timer is given the recorded connect time as its starting point.
                TimerLabel(
                    startTime = unrounded.connectTimeMillis
                )
            }
        }
    }
}

@Composable
fun CallControls(
    state: CallState,
    onUserInteraction: (CallUserInteraction) -> Unit
) {
    // Controls are hidden while details are missing or the call is Idle. Every other status,
    // including Connecting and Ringing, shows them.
    if (state.ui.callDetails == null || state.ui.callStatus == CallStatus.Idle) return
    CallControlsContent(
        uiState = state.ui,
        onUserInteraction = onUserInteraction
    )
}

@Composable
fun CallContent(
    state: CallState,
    onUserInteraction: (CallUserInteraction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 64.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CallSubtitle(state = state)
        CallStatusText(state = state)
        CallHeader(state = state)
        // Pushes the controls to the bottom of the screen
        Spacer(
            modifier = Modifier.weight(1f)
        )
        CallControls(state = state, onUserInteraction = onUserInteraction)
    }
}

@Composable
fun CallSubtitle(state: CallState) {
    // Returns before drawing anything, including the top spacer, when there are no call details or
    // no trade image URL.
    val tradeImageUrl = state.ui.callDetails?.params?.tradeImageUrl ?: return

    Spacer(
        modifier = Modifier.height(64.dp),
    )

    NetworkImage(
        url = tradeImageUrl,
        modifier = Modifier
            .size(128.dp)
            .clip(CircleShape)
            .applyColorFilter(),
    )
}

@Composable
fun CallStatusText(state: CallState) {
    // CallHeader handles the Connected case. Any status not listed below maps to null, which
    // becomes an empty Text that still takes its 32dp padding.
    if (state.ui.callStatus == CallStatus.Connected) return
    Text(
        text = when (state.ui.callStatus) {
            CallStatus.Connecting -> stringResource(R.string.call_status_connecting)
            CallStatus.Ringing -> stringResource(R.string.call_status_ringing)
            CallStatus.Reconnecting -> stringResource(R.string.call_status_reconnecting)
            else -> null
        }.orEmpty(),
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(32.dp)
    )
}
