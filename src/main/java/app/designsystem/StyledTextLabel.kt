/*
 * Shows a ChatChannelLabel as centered text above a text button that displays its link and runs
 * its onClick.
 */
package app.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.ChatChannelLabel

/** A label's text with its link under it. */
@Composable
fun StyledTextLabel(label: ChatChannelLabel) {
    // Centers both children horizontally and keeps 8 dp between them.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // TextAlign.Center centers each wrapped line, while the Column only centers the text block
        // as a whole.
        Text(label.text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        TextButton(onClick = label.onClick) { Text(label.link) }
    }
}
