/*
 * Shows a failed job-completion submit as an alert dialog. The title and body depend on whether
 * the state is the network case. Retry sends ConfirmCompletionClicked. Cancel and dismissing the
 * dialog from outside both send SubmitErrorDismissed.
 */
package app.jobcompletion.error

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.state2.CompleteJobUserInteraction
import app.state2.SubmitErrorState
import com.ralravan.consumer.R
import jobcompletionstate.CompleteJobNetwork

/** Completing the job failed: retry (confirm again) or dismiss back to the cost step. */
@Composable
fun SubmitErrorDialog(state: SubmitErrorState, onUserInteraction: (CompleteJobUserInteraction) -> Unit) {
    // Only a state that is also CompleteJobNetwork gets the connection-lost title and text. Any
    // other SubmitErrorState falls back to the generic something-went-wrong pair.
    val network = state is CompleteJobNetwork
    // Dismissing from outside the dialog or with back sends the same SubmitErrorDismissed as the
    // Cancel button, so both ways out reach the handler as one interaction.
    AlertDialog(
        onDismissRequest = { onUserInteraction(CompleteJobUserInteraction.SubmitErrorDismissed) },
        modifier = Modifier.testTag("SubmitErrorDialog"),
        title = { Text(stringResource(if (network) R.string.connection_lost else R.string.something_went_wrong)) },
        text = { Text(stringResource(if (network) R.string.connection_lost_error_generic else R.string.request_unknown_error)) },
        confirmButton = {
            TextButton(onClick = { onUserInteraction(CompleteJobUserInteraction.ConfirmCompletionClicked) }) {
                Text(stringResource(R.string.common_retry))
            }
        },
        dismissButton = {
            TextButton(onClick = { onUserInteraction(CompleteJobUserInteraction.SubmitErrorDismissed) }) {
                Text(stringResource(R.string.common_cancel))
            }
        },
    )
}
