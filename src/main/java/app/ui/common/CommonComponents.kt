/*
 * Shared Compose building blocks for steps, lists, confirmations, cards and the signed-out prompt.
 * Each is stateless: text comes from string resources or the caller, and every action goes
 * straight to a caller's lambda. The confirmation sheet calls two lambdas per button, the answer
 * and then the dismiss, so the caller owns hiding the sheet through its SheetState.
 */
package app.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.prompt.LoggedOutPromptState
import com.ralravan.consumer.R

/** A step's title and, where it has one, its explanation. */
@Composable
fun StepHeader(@StringRes title: Int, @StringRes subtitle: Int? = null) {
    // The 4dp spacing only shows when a subtitle is present; with a null subtitle the column holds
    // the title alone.
    Column(modifier = Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        subtitle?.let { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
    }
}

/** A list's container: the whole width, the list's tag. */
fun Modifier.listContainer(): Modifier = fillMaxWidth().testTag("ListContainer")

/** A question to confirm or cancel in a bottom sheet; either answer closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationBottomSheet(
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
) {
    // Swiping the sheet away or tapping outside it calls only onDismissRequest, so neither
    // onConfirm nor onCancel runs in that case.
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("ConfirmationBottomSheet"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(message, style = MaterialTheme.typography.titleMedium)
            // The answer runs before the dismiss, so onDismissRequest sees whatever onConfirm
            // changed; the tag lets tests find this button.
            Button(onClick = { onConfirm(); onDismissRequest() }, modifier = Modifier.fillMaxWidth().testTag("ConfirmationConfirm")) {
                Text(stringResource(R.string.common_confirm))
            }
            // Cancel keeps the same order: onCancel first, then onDismissRequest.
            TextButton(onClick = { onCancel(); onDismissRequest() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_cancel))
            }
        }
    }
}

/** A card the whole width that [onClick] answers. */
@Composable
fun ClickableCard(onClick: () -> Unit, content: @Composable () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) { content() }
}

/** The signed-out prompt: a Login that runs the state's side effect. */
@Composable
fun LoggedOutPrompt(state: LoggedOutPromptState) {
    // The state's lambda is passed as the click handler directly, so each tap runs it.
    Button(onClick = state.onSideEffect, modifier = Modifier.fillMaxWidth().testTag("LoggedOutPromptLogin")) {
        Text(stringResource(R.string.btn_login))
    }
}
