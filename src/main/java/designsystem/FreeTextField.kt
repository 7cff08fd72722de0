/*
 * Wraps OutlinedTextField with the design system's test tag and keyboard options built from the
 * IME action. The caller holds the value and must update it in onValueChange, since the field
 * shows only the value it is given.
 */
package designsystem

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction

/** The design system's free text field: outlined, at least minLines high, with its keyboard action. */
@Composable
fun FreeTextField(
    value: String,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    imeAction: ImeAction = ImeAction.Default,
    onValueChange: (String) -> Unit,
) {
    // The test tag is added after the caller's modifier, so the caller's modifiers come first in
    // the chain.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("FreeTextField"),
        label = label,
        minLines = minLines,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
    )
}
