/*
 * Shows a full-width, single-line outlined text field labelled by a string resource, passing the
 * value, change callback, prefix, shape and keyboard options on unchanged.
 */
package app.ui.shared

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/** A one-line text field with its label. */
@Composable
fun LabeledTextField(
    @StringRes title: Int,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    prefix: (@Composable () -> Unit)? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Width is filled after the caller's modifier, and singleLine is fixed to true, so no caller
    // can make this field wrap; without a prefix that slot stays empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().testTag("LabeledTextField"),
        label = { Text(stringResource(title)) },
        prefix = prefix,
        shape = shape,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
