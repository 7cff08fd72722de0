/*
 * Builds the in-call control panel: a row of round buttons for mute and dialpad, plus speaker and
 * Bluetooth when the device list offers them, with a larger hang-up button centred below. Each
 * button only reports a CallUserInteraction through the one callback passed down from
 * CallControlsContent. Their highlighted or plain look is read back from CallUiState rather than
 * kept here. The only local state is the dialpad's visibility flag, which opens a keypad dialog
 * whose presses become DialpadKey interactions. All buttons share CallControlButton for their
 * circular, rippled look.
 */
package app.call.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import callstate.CallUiState
import callstate.CallUserInteraction
import callstate.audioDevices
import callstate.call
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.call.AudioDevice
import icons.AppIcons

@Composable
internal fun CallControlsContent(
    modifier: Modifier = Modifier,
    uiState: CallUiState,
    onUserInteraction: (CallUserInteraction) -> Unit,
) {
    // Read once so both availability checks and the selected device come from the same state
    // snapshot.
    val audioDevices = uiState.audioDevices

    Column(
        modifier = modifier.padding(32.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 32.dp)
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing call counts as not muted, so the button shows the plain mic icon and
            // neutral colours.
            MuteButton(
                muted = uiState.call?.isMuted ?: false,
                onUserInteraction = onUserInteraction
            )
            DialpadButton(onUserInteraction)
            // Speaker and Bluetooth buttons appear only when that device is in the available list;
            // if neither is, the row holds just mute and dialpad.
            if (audioDevices.available.contains(AudioDevice.Speaker)) {
                SpeakerButton(selected = audioDevices.selected, onUserInteraction = onUserInteraction)
            }
            if (audioDevices.available.contains(AudioDevice.Bluetooth)) {
                BluetoothButton(selected = audioDevices.selected, onUserInteraction = onUserInteraction)
            }
        }

        // Kept outside the row so it sits on its own line; it relies on the Column's scope to
        // centre itself.
        HangupButton(onUserInteraction = onUserInteraction)
    }
}

/**
 * The icon is always 24dp and centred, while the outer size defaults to 56dp and only the hang-up
 * button overrides it. The label doubles as the icon's content description, so it is what
 * accessibility services read.
 */
@Composable
private fun CallControlButton(
    onClick: () -> Unit,
    icon: ImageVector,
    label: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    size: Dp = 56.dp,
) {
    // Clip comes before clickable and background, so both the ripple and the fill are confined to
    // the circle.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            )
            .background(containerColor),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            tint = contentColor,
        )
    }
}

/**
 * Muted state switches icon, label and both colours together; the label names the action a tap
 * would take, so a muted call reads as unmute.
 */
@Composable
private fun MuteButton(muted: Boolean, onUserInteraction: (CallUserInteraction) -> Unit) {
    CallControlButton(
        onClick = {
            onUserInteraction(CallUserInteraction.ToggleMute)
        },
        icon = when {
            muted -> AppIcons.MicOff
            else -> AppIcons.Mic
        },
        label = when {
            muted -> stringResource(id = R.string.call_unmute)
            else -> stringResource(id = R.string.call_mute)
        },
        containerColor = when {
            muted -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.surfaceVariant
        },
        contentColor = when {
            muted -> MaterialTheme.colorScheme.onPrimary
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
    )
}

@Composable
private fun DialpadButton(onUserInteraction: (CallUserInteraction) -> Unit) {
    // Held only in this composable, not in CallUiState, so whether the keypad shows does not
    // depend on how ToggleDialpad is handled upstream.
    var showDialpad by remember {
        mutableStateOf(false)
    }

    if (showDialpad) {
        // Closing the dialog by tapping outside or pressing back only clears the local flag; no
        // interaction is sent for it.
        ConnectedDialog(
            onUserInteraction = { key ->
                onUserInteraction(CallUserInteraction.DialpadKey(key))
            },
            onDismiss = {
                showDialpad = false
            }
        )
    }

    // A tap both reports ToggleDialpad and flips the flag, so the same button opens and closes the
    // keypad.
    CallControlButton(
        onClick = {
            onUserInteraction(CallUserInteraction.ToggleDialpad)

            showDialpad = !showDialpad
        },
        icon = AppIcons.Dialpad,
        label = stringResource(id = R.string.call_dialpad),
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

@Composable
private fun ConnectedDialog(onUserInteraction: (Char) -> Unit, onDismiss: () -> Unit) {
    // Read during composition because a composition local cannot be accessed from inside the click
    // lambda.
    val hapticFeedback = LocalHapticFeedback.current

    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.extraLarge) {
            // The key string is cut into groups of three, giving four rows: 123, 456, 789 and *0#,
            // the usual phone keypad layout.
            Column(modifier = Modifier.padding(24.dp)) {
                "123456789*0#".chunked(3).forEach { keys ->
                    Row {
                        // Each key gives a LongPress haptic pulse before its character is passed
                        // up.
                        keys.forEach { key ->
                            TextButton(
                                onClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onUserInteraction(key)
                                }
                            ) {
                                Text(text = key.toString())
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses the secondary colours only while the speaker is the selected device; a null selection falls
 * into the neutral else branch.
 */
@Composable
private fun SpeakerButton(selected: AudioDevice?, onUserInteraction: (CallUserInteraction) -> Unit) {
    CallControlButton(
        onClick = {
            onUserInteraction(CallUserInteraction.ToggleSpeaker)
        },
        icon = AppIcons.Speaker,
        label = stringResource(id = R.string.call_speaker),
        containerColor = when(selected) {
            AudioDevice.Speaker -> MaterialTheme.colorScheme.secondary
            else -> MaterialTheme.colorScheme.surfaceVariant
        },
        contentColor = when(selected) {
            AudioDevice.Speaker -> MaterialTheme.colorScheme.onSecondary
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
    )
}

/**
 * Mirrors SpeakerButton for Bluetooth; both read the same selected value, so at most one of the
 * two is highlighted at a time.
 */
@Composable
private fun BluetoothButton(selected: AudioDevice?, onUserInteraction: (CallUserInteraction) -> Unit) {
    CallControlButton(
        onClick = {
            onUserInteraction(CallUserInteraction.ToggleBluetooth)
        },
        icon = AppIcons.Bluetooth,
        label = stringResource(id = R.string.call_bluetooth),
        containerColor = when(selected) {
            AudioDevice.Bluetooth -> MaterialTheme.colorScheme.secondary
            else -> MaterialTheme.colorScheme.surfaceVariant
        },
        contentColor = when(selected) {
            AudioDevice.Bluetooth -> MaterialTheme.colorScheme.onSecondary
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
    )
}

/**
 * Declared on ColumnScope so it can centre itself horizontally; at 72dp it is the largest control.
 */
@Composable
private fun ColumnScope.HangupButton(onUserInteraction: (CallUserInteraction) -> Unit) {
    CallControlButton(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        onClick = {
            onUserInteraction(CallUserInteraction.Hangup)
        },
        icon = AppIcons.CallEnd,
        label = stringResource(id = R.string.call_hangup),
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        size = 72.dp,
    )
}
