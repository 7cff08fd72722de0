package app.chat.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import assistant.ui.Suggestion

/**
 * A suggestion the user can send with one tap: its label, with its icon when it has one. The
 * assistant greeting passes no modifier (null).
 */
@Composable
fun SuggestionChip(modifier: Modifier?, suggestion: Suggestion, onClick: (Suggestion) -> Unit) {
    AssistChip(
        onClick = { onClick(suggestion) },
        label = { Text(suggestion.label, modifier = Modifier.padding(vertical = 8.dp)) },
        modifier = modifier ?: Modifier,
        leadingIcon = suggestion.icon?.let { icon -> { Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp)) } },
    )
}
