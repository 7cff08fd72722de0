package app.chat.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.chat.state.ConversationDialogState
import app.chat.state.ConversationInteraction
import app.error.ConversationState
import app.ui.state.NetworkError
import com.ralravan.consumer.R

/** The conversation's alert for an error (a network error or another one); OK closes it. */
@Composable
fun ConversationAlertDialog(
    dialog: ConversationDialogState.Alert,
    onUserInteraction: (ConversationInteraction) -> Unit,
) {
    val dismiss = { onUserInteraction(ConversationInteraction.DismissAlert) }
    AlertDialog(
        onDismissRequest = dismiss,
        modifier = Modifier.testTag("ConversationAlert"),
        title = { Text(stringResource(R.string.conversation_error_title)) },
        text = {
            Text(
                if (dialog.error is NetworkError) stringResource(R.string.conversation_error_network)
                else stringResource(R.string.conversation_error_generic),
            )
        },
        confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.btn_ok)) } },
    )
}

/**
 * An error with its actions, as the error states make it (ErrorStateFactory: retry, and cancel
 * where it has one); closing it otherwise is its dismiss.
 */
@Composable
fun ConversationErrorDialog(error: ConversationState) {
    AlertDialog(
        onDismissRequest = error.onDismiss,
        modifier = Modifier.testTag("ConversationError"),
        title = { Text(stringResource(error.titleRes)) },
        text = error.descriptionRes?.let { { Text(stringResource(it)) } },
        confirmButton = { error.primaryButtonConfig?.let { TextButton(onClick = it.onClick) { Text(stringResource(it.labelRes)) } } },
        dismissButton = error.secondaryButtonConfig?.let { { TextButton(onClick = it.onClick) { Text(stringResource(it.labelRes)) } } },
    )
}
