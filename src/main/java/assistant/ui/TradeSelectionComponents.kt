/*
 * Places the trade-selection content in a full-width card inset 16dp horizontally and 8dp
 * vertically, passing the theme, selected trades, interaction callback and metadata straight
 * through.
 */
package assistant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.feature.assistant.interaction.AssistantInteraction
import designsystem.ContentCard
import app.assistant.EventMetadata

@Composable
fun tradeSelection(
    modifier: Modifier = Modifier,
    theme: Int,
    selectedTrades: Map<String, AssistantTrade>,
    assistantInteractionMetadata: EventMetadata,
    onUserInteraction: (AssistantInteraction) -> Unit
) {
    ContentCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The arguments are positional, so their order must match TradeSelectionContent's
        // parameter order, which differs from this function's.
        TradeSelectionContent(theme, selectedTrades, onUserInteraction, assistantInteractionMetadata)
    }
}
