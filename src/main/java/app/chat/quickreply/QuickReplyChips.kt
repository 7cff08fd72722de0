/*
 * Shows the quick replies as one sideways-scrolling row of chips; the caller holds the selection
 * and gets each tapped reply.
 */
package app.chat.quickreply

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The quick replies as chips; the selected one is marked, and a tap picks one. */
@Composable
fun QuickReplyChips(
    replies: List<QuickReply>,
    selected: QuickReply,
    onSelected: (QuickReply) -> Unit,
) {
    // Scroll comes before padding, so the 16dp inset scrolls with the chips.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips match selected by equality: QuickReply is no data class, so only the same instance
        // matches. A null label shows empty.
        replies.forEach { reply ->
            FilterChip(
                selected = reply == selected,
                onClick = { onSelected(reply) },
                label = { Text(reply.label.orEmpty()) },
            )
        }
    }
}
