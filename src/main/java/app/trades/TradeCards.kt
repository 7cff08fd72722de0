/*
 * Shows a trade's name and, when known, its review count in a full-width card; the selectable
 * variant reuses that same card, adding a click handler and its own test tag.
 */
package app.trades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.Trade

/** A trade's card: its name and its reviews. */
@Composable
fun TradeCard(trade: Trade, modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth().testTag("TradeCard")) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(trade.name, style = MaterialTheme.typography.titleMedium)
            // A null reviewCount leaves the count row out entirely, while 12 shows "12 reviews".
            trade.reviews.reviewCount?.let { Text("$it reviews", style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** A trade's card the user can choose. */
@Composable
fun SelectableTradeCard(trade: Trade, onClick: () -> Unit) {
    // These modifiers go in first, so the card's own full width and "TradeCard" tag are chained
    // after the click handler.
    TradeCard(trade, Modifier.testTag("SelectableTradeCard").clickable(onClick = onClick))
}
