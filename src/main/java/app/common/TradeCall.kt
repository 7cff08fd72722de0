/*
 * Compose helpers that turn a trade, a trade summary or raw trade fields into CallParams.Outgoing
 * and pass them to callOutgoing. callOutgoing reacts to the caller's shouldCallTrade flag. For
 * VoIP it hands the params to the VoIP callback. Otherwise it runs the regular-call callback and
 * sets an internal flag, which makes dialNumber request CALL_PHONE and, if that is granted, start
 * an ACTION_CALL intent. Both flags are set back to false once consumed, so each true value leads
 * to one attempt rather than one per recomposition.
 */
package app.common

import android.Manifest
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.trade.SolmeRex

@Composable
fun callTrade(
    trade: Trade,
    shouldCallTrade: MutableState<Boolean>,
    onRegularCallClick: () -> Unit,
    onVoipCallClick: (CallParams.Outgoing) -> Unit
) {
    // The regular-call callback is the caller-supplied parameter.
    val callNumberClick = onRegularCallClick
    // The channel id and contact number come from the trade, and a trade without a contact gives a
    // null number.
    val params = with(trade) {
        CallParams.Outgoing(
            tradeId.toString(),
            tradeName,
            tradeLogoUrl,
            tradeChannelId,
            tradeContact?.number
        )
    }
    callOutgoing(
        params,
        trade.tradeTraits.isVoipEnabled,
        shouldCallTrade,
        callNumberClick,
        onVoipCallClick
    )
}

@Composable
fun callOutgoing(
    outgoing: CallParams.Outgoing,
    isVoip: Boolean,
    shouldCallTrade: MutableState<Boolean>,
    onRegularCallClick: () -> Unit,
    onVoipCallClick: (CallParams.Outgoing) -> Unit
) {
    // This flag is remembered across recompositions. dialNumber is composed above the check, so a
    // true value set below is seen on the next recomposition, which the state write schedules.
    val shouldPlaceCall = remember { mutableStateOf(false) }
    // Without a contact number no dialer is composed, so the regular path then only runs
    // onRegularCallClick.
    outgoing.contactNumber?.let { phoneNumber -> dialNumber(phoneNumber, shouldPlaceCall) }
    if (shouldCallTrade.value) {
        if (isVoip) {
            onVoipCallClick(outgoing)
        } else {
            onRegularCallClick()
            shouldPlaceCall.value = true
        }
        // Resetting the caller's flag stops the callbacks from firing again on every
        // recomposition.
        shouldCallTrade.value = false
    }
}

@Composable
fun callTradeSummary(
    solmeRex: SolmeRex,
    shouldCallTrade: MutableState<Boolean>,
    onRegularCallClick: () -> Unit,
    onVoipCallClick: (CallParams.Outgoing) -> Unit
) {
    // Summaries have no channel id, so null is passed in its place.
    val params = with(solmeRex) {
        CallParams.Outgoing(
            companyId.toString(),
            name,
            logoUrl,
            null,
            phoneNumber
        )
    }
    callOutgoing(
        params,
        solmeRex.traits.isVoipEnabled,
        shouldCallTrade,
        onRegularCallClick,
        onVoipCallClick
    )
}

@Composable
fun dialNumber(
    number: String,
    shouldPlaceCall: MutableState<Boolean>
) {
    val context = LocalContext.current
    // The launcher is registered every time this is composed, before the flag is checked. Its
    // callback starts the call only when the user grants CALL_PHONE and does nothing on denial.
    val callLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            context.startActivity(
                Intent(Intent.ACTION_CALL).apply {
                    this.data = "tel:$number".toUri()
                }
            )
        }
    }
    if (shouldPlaceCall.value) {
        callLauncher.launch(Manifest.permission.CALL_PHONE)
        // The flag is cleared right after launching so that recomposition does not ask for the
        // permission again.
        shouldPlaceCall.value = false
    }
}

@Composable
fun callTradeById(
    tradeId: String,
    tradeName: String,
    tradeImageUrl: String?,
    contactNumber: String?,
    isVoip: Boolean,
    shouldCallTrade: MutableState<Boolean>,
    onRegularCallClick: () -> Unit,
    onVoipCallClick: (CallParams.Outgoing) -> Unit
) {
    // The params are built straight from the raw fields, and channelId is always null on this
    // path.
    callOutgoing(
        outgoing = CallParams.Outgoing(
            tradeId = tradeId,
            tradeName = tradeName,
            tradeImageUrl = tradeImageUrl,
            channelId = null,
            contactNumber = contactNumber
        ),
        isVoip = isVoip,
        shouldCallTrade = shouldCallTrade,
        onRegularCallClick = onRegularCallClick,
        onVoipCallClick = onVoipCallClick
    )
}
