package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow

/**
 * A read-only field showing [input] under the label [text] (with a star when [required]) and the
 * dropdown's arrow; the caller places it in an ExposedDropdownMenuBox and gives it the anchor.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownWithLabel(
    input: String,
    text: String,
    modifier: Modifier = Modifier,
    required: Boolean = false,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
) {
    OutlinedTextField(
        value = input,
        onValueChange = {},
        readOnly = true,
        label = { Text(if (required) "$text *" else text) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        modifier = modifier.testTag("ExposedDropdownWithLabel"),
    )
}

/** A small spinner in the middle of the space it is given. */
@Composable
fun LoadingCircularProgress(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.testTag("LoadingCircularProgress"))
    }
}

/** Body text in the semi-bold weight, on one line when [singleLine]. */
@Composable
fun SemiBoldText(text: String, modifier: Modifier = Modifier, singleLine: Boolean = false) {
    Text(
        text = text,
        modifier = modifier,
        fontWeight = FontWeight.SemiBold,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A text field with its label above it; at most [maxChars] are taken, and with [showCounter] the
 * count shows under it (in the error colour while fewer than [minChars] are typed).
 */
@Composable
fun TopLabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    minChars: Int,
    maxChars: Int,
    modifier: Modifier = Modifier,
    @StringRes placeholderRes: Int? = null,
    minLines: Int = 1,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    showCounter: Boolean = false,
) {
    Column(modifier = modifier) {
        if (label != null) Text(label, style = MaterialTheme.typography.labelLarge)
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxChars) onValueChange(it) },
            placeholder = placeholderRes?.let { res -> { Text(stringResource(res)) } },
            minLines = minLines,
            keyboardOptions = KeyboardOptions(capitalization = capitalization),
            modifier = Modifier.fillMaxWidth().testTag("TopLabeledTextField"),
        )
        if (showCounter) {
            Text(
                "${value.length}/$maxChars",
                style = MaterialTheme.typography.bodySmall,
                color = if (value.length < minChars) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
