/*
 * Supplies the content lambdas for a searchable dropdown and for a scaffold body that wraps the
 * form in a padded surface. In the dropdown, the typed query filters a list of DropdownOption
 * names. The caller owns the query text and the expanded flag as MutableState, so these lambdas
 * and the caller share the same values across recompositions. A value reaches onSelect either when
 * an option is clicked or when the text field loses focus, and on focus loss it passes whatever
 * text was typed.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import form.DropdownOption
import locals.LocalIsLoading
import theme.appTypography
import androidx.compose.material3.d
import androidx.compose.material3.n
import androidx.compose.material3.p

/**
 * The field's enabled flag comes from LocalIsLoading. The enabled parameter drives only isError
 * and DropdownSupportingText, so passing false marks the field as an error without disabling it.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun reviewTradeDropdownLambda(
    onSelect: (String) -> Unit,
    enabled: Boolean,
    options: List<DropdownOption>,
    query: MutableState<String>,
    expanded: MutableState<Boolean>,
    focusManager: FocusManager,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    OutlinedTextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.d)
            .onFocusChanged { if (!it.isFocused) onSelect(query.value) },
        enabled = !LocalIsLoading.current,
        readOnly = false,
        textStyle = MaterialTheme.appTypography.inputText,
        label = { DropdownLabel() },
        placeholder = { DropdownPlaceholder() },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        supportingText = { DropdownSupportingText(enabled) },
        isError = !enabled,
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
    )
    // Only options whose name contains the typed text are offered
    val filtered = options.filter { it.name.contains(query.value, ignoreCase = true) }
    if (filtered.isNotEmpty()) {
        // The menu is composed only while some name matches. For options "Plumber" and
        // "Electrician", the query "plu" leaves only Plumber, and "xyz" hides the menu even if
        // expanded.value is true. An empty query matches every option.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            containerColor = MaterialTheme.colorScheme.p,
        ) {
            // A click writes the option's name into the query, reports it, collapses the menu and
            // clears focus. Clearing focus can also fire onFocusChanged, so onSelect may get the
            // same name twice.
            filtered.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.name) },
                    onClick = {
                        query.value = option.name
                        onSelect(option.name)
                        expanded.value = false
                        focusManager.clearFocus()
                    }
                )
            }
        }
    }
}

/**
 * The scaffold's innerPadding is applied to a full-size surface so the form keeps clear of the
 * scaffold's bars. Options arrive as MutableState, so ReviewTradeFormContent reads the current
 * list on each recomposition.
 */
internal fun reviewTradeScaffoldLambda(
    enabled: Boolean,
    query: MutableState<String>,
    expanded: MutableState<Boolean>,
    onSelect: (String) -> Unit,
    options: MutableState<List<DropdownOption>>,
    label: State<String>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        color = MaterialTheme.colorScheme.n,
    ) {
        ReviewTradeFormContent(enabled, query, expanded, onSelect, options, label)
    }
}
