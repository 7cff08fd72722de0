/*
 * Lets the user pick trades from a horizontal list of cards and summarises the picks underneath.
 * The caller owns the selection, passed as a map from trade id to trade name. Each card is marked
 * selected when its id is a key of that map. A tap emits DiyFormSelectClick with the trade's name
 * and id so the caller can update the map. The summary card animates in and out as the map becomes
 * non-empty or empty.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Handyman
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assistant.TradeSelection

//region Snake
@Composable
fun TradeSelectionList(
    tradeSelection: TradeSelection,
    selectedTrades: Map<String, String>,
    onUserInteraction: (UserInteraction) -> Unit
) {
    Column {
        LazyRow(
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The select handler is remembered per trade and rebuilt only when the trade or the
            // selectedTrades map changes. Otherwise the same lambda instance is reused across
            // recompositions.
            items(tradeSelection.trades) { trade ->
                TradeCard(
                    trade = trade,
                    isSelected = trade.id in selectedTrades,
                    onSelect = remember(trade, selectedTrades) { { onUserInteraction(UserInteraction.DiyFormSelectClick(trade.name, trade.id)) } }
                )
            }
        }

        // Visibility depends only on whether the map is empty. The summary appears with the first
        // selection and animates away when the last one is removed.
        AnimatedVisibility(visible = selectedTrades.isNotEmpty()) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // The heading follows the count: one selection gives Selected Trade:, and two
                    // or more give Selected Trades:.
                    Text(
                        text = "Selected Trade${if (selectedTrades.size > 1) "s" else ""}:",
                        style = AppTheme.typography.itemTitle,
                        color = AppTheme.colors.selectedTextColor,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                    // Rows follow the map's own iteration order, and each row shows the name value
                    // of its entry.
                    selectedTrades.forEach { (tradeId, tradeName) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.Handyman,
                                contentDescription = "Selected trade",
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(end = 8.dp),
                                tint = AppTheme.colors.indicatorDotOnColor
                            )
                            Text(
                                text = tradeName,
                                style = AppTheme.typography.body,
                                color = AppTheme.colors.selectedTextColor
                            )
                        }
                    }
                }
            }
        }
    }
}
//endregion
