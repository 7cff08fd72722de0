package chips

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** One option of a choice shown as a chip: its label, ticked while selected; a tap toggles it. */
@Composable
fun ChipOption(value: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(value) })
}
