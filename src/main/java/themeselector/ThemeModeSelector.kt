/*
 * Lists every ThemeMode as a tappable row with a radio button, marking the one equal to current; a
 * tap only calls onSelected, so the mark moves once the caller passes the new mode back as
 * current.
 */
package themeselector

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.ralravan.foundation.core.model.preference.ThemeMode

/** The theme modes, one row each, the current one marked; a row's mode goes to onSelected. */
@Composable
fun ThemeModeSelector(current: ThemeMode, onSelected: (ThemeMode) -> Unit) {
    // Rows follow the enum's declaration order; each is tagged ThemeMode_ plus the mode's name for
    // UI tests.
    ThemeMode.entries.forEach { mode ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = mode == current, role = Role.RadioButton, onClick = { onSelected(mode) })
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag("ThemeMode_${mode.name}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null because the row's selectable takes the tap.
            RadioButton(selected = mode == current, onClick = null)
            Text(mode.name, modifier = Modifier.padding(start = 16.dp))
        }
    }
}
