/*
 * Renders an ErrorStateContent as a centred column: a title that is always shown, then an optional
 * description and up to two optional buttons. Each nullable part is simply left out when null, so
 * the column's 12dp spacing only separates the parts present.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorStateContent

/** An error state's title, description and buttons (retry, and a second one where it has it). */
@Composable
fun ErrorStateView(errorState: ErrorStateContent, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().testTag("ErrorStateView"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(errorState.titleRes), style = MaterialTheme.typography.titleMedium)
        errorState.descriptionRes?.let { Text(stringResource(it)) }
        // The primary config draws a filled button and the secondary a text button; with both null
        // the view has no action.
        errorState.primaryButtonConfig?.let { Button(onClick = it.onClick) { Text(stringResource(it.labelRes)) } }
        errorState.secondaryButtonConfig?.let { TextButton(onClick = it.onClick) { Text(stringResource(it.labelRes)) } }
    }
}
