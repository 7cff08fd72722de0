/*
 * Builds a ColumnScope content lambda holding one full-width row: the caller's slot, a gap, then
 * the title, all centred vertically. Callers can drop the result straight into any Column-style
 * card body.
 */
package app.selnerio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme3.appTypography

import app.theme4.screenHorizontalPadding

// Card body: leading slot content followed by the title; kind 0 uses a fixed 16.dp horizontal padding
internal fun cardSlotContent(
    content: @Composable () -> Unit,
    title: String,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    val horizontalPadding = if (kind == 0) 16.dp else screenHorizontalPadding()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot keeps its own measured size, so the title's start position moves with the width
        // of whatever the slot draws.
        content()

        // The 20.dp gap is fixed for every kind; only the horizontal padding depends on kind.
        Spacer(modifier = Modifier.width(20.dp))

        Text(
            modifier = Modifier,
            text = title,
            style = MaterialTheme.appTypography.labelMediumButton,
        )
    }
}
