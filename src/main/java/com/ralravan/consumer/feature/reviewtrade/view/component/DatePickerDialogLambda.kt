/*
 * Builds a column-scoped content lambda that shows a Material 3 date picker tied to the caller's
 * state and colors, with the input-mode toggle hidden.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * The lambda captures state, so picks land in the caller's DatePickerState and the user cannot
 * switch its display mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun datePickerDialogLambda(
    state: DatePickerState,
    colors: DatePickerColors,
): @Composable ColumnScope.() -> Unit = {
    DatePicker(
        state = state,
        colors = colors,
        showModeToggle = false,
    )
}
