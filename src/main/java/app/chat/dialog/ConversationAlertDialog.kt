package app.chat.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.chat.state.ConversationDialogState
import app.chat.state.ConversationInteraction
import app.ui.state.NetworkError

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
        title = { Text("Something went wrong") },
        text = {
            Text(
                if (dialog.error is NetworkError) "Check your connection and try again."
                else "That didn't work. Please try again.",
            )
        },
        confirmButton = { TextButton(onClick = dismiss) { Text("OK") } },
    )
}
