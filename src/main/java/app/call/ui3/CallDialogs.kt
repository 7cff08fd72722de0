/*
 * Shows the dialog for an inactive call, offering OK and Cancel, and links it to a follow-up phone
 * error dialog. Every exit path reports Confirm or Dismiss through onUserInteraction and then
 * calls onDismiss so the caller can hide this dialog. Only OK also raises the flag that
 * PhoneErrorDialog receives, and that dialog is composed only when the call carries a phone
 * number.
 */
package app.call.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import callstate.CallScreenState
import callstate.CallUserInteraction
import callstate.call
import callstate.phone
import callstate.uiState
import com.ralravan.consumer.R
import icons.AppIcons
import phoneerror.PhoneErrorDialog

@Composable
internal fun CallErrorDialog(
    state: CallScreenState,
    onUserInteraction: (CallUserInteraction) -> Unit,
    onDismiss: () -> Unit
) {
    // Handed to PhoneErrorDialog as a MutableState, so the OK click below can set it and
    // PhoneErrorDialog sees the change.
    val showPhoneErrorDialog = remember {
        mutableStateOf(false)
    }

    // Null when there is no call, no params or no phone; in each case no phone error dialog is
    // composed.
    val phoneNumber = state.uiState.call?.params?.phone

    when (phoneNumber) {
        null -> false
        else -> {
            PhoneErrorDialog(
                phoneNumber = phoneNumber,
                showErrorDialog = showPhoneErrorDialog
            )
        }
    }

    // Tapping outside or pressing back is treated like Cancel: Dismiss is sent, then onDismiss is
    // called.
    AlertDialog(
        onDismissRequest = {
            onUserInteraction(CallUserInteraction.Dismiss)
            onDismiss()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onUserInteraction(CallUserInteraction.Confirm)
                    onDismiss()

                    showPhoneErrorDialog.value = true
                }
            ) {
                Text(text = stringResource(id = R.string.ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onUserInteraction(CallUserInteraction.Dismiss)
                    onDismiss()
                }
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
        },
        icon = {
            Icon(imageVector = AppIcons.CallEnd, contentDescription = null)
        },
        title = { Text(text = stringResource(id = R.string.call_inactive_title)) },
        text = {
            Text(text = stringResource(id = R.string.call_inactive_body))
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}
