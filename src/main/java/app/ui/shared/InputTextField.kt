/*
 * Shows an outlined text field that passes the caller's value and change callback straight
 * through. It puts [icon] in the trailing slot and [leadingIcon] in the leading one, and turns the
 * capitalization choice into keyboard options. It holds no state of its own.
 */
package app.ui.shared

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardCapitalization

/** A text field with a leading and a trailing icon slot, in the given shape. */
@Composable
fun InputTextField(
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    value: String,
    icon: (@Composable () -> Unit)?,
    onValueChange: (String) -> Unit,
    shape: Shape,
    singleLine: Boolean,
    capitalization: KeyboardCapitalization,
) {
    // The test tag is added after the caller's modifier, so whatever the caller chained runs
    // first.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("InputTextField"),
        leadingIcon = leadingIcon,
        trailingIcon = icon,
        shape = shape,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(capitalization = capitalization),
    )
}
