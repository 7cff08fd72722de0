/*
 * Radio-option row for a SelectionRadioItem, invoked as a ColumnScope lambda. The whole row is one
 * selectable target that reports its item through onSelectedChange, with the item's label on the
 * left and a radio button at the end.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.appTypography

class SelectableRalravanCard(
    val selected: Boolean,
    val enabled: Boolean,
    val onSelectedChange: (SelectionRadioItem) -> Unit,
    val content: SelectionRadioItem
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .selectable(
                    selected = this@SelectableRalravanCard.selected,
                    enabled = this@SelectableRalravanCard.enabled,
                    onClick = { this@SelectableRalravanCard.onSelectedChange(this@SelectableRalravanCard.content) },
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = this@SelectableRalravanCard.content.label,
                modifier = Modifier.weight(1.0f, true),
                style = MaterialTheme.appTypography.optionLabel,
            )
            // The whole row handles selection, so the radio button has no click handler
            RadioButton(
                selected = this@SelectableRalravanCard.selected,
                onClick = null,
            )
        }
    }
}
