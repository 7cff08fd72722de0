/*
 * Renders a ServiceCatalogItem as a tappable outlined card, with its price and quantifier read
 * from the item's lineItemSummary; the caller's modifier gets full width, vertical spacing and a
 * per-service test tag.
 */
package app.trade.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

/** One bookable service as a card: its name, price and what the price is for; a click opens it. */
@Composable
fun ServiceItemCard(
    modifier: Modifier,
    item: ServiceCatalogItem,
    onClick: () -> Unit,
) {
    val summary = item.lineItemSummary
    OutlinedCard(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp).testTag("ServiceItem-" + item.serviceId),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(item.name, style = MaterialTheme.typography.titleMedium)
            // The price uses two decimals and the default locale's separator, and the quantifier's
            // name is lowercased with underscores turned to spaces, so a value of 45.5 with a
            // quantifier named PER_HOUR reads "45.50 per hour" after the currency.
            Text(summary.price.currency + " " + "%.2f".format(summary.price.value) + " " + summary.quantifier.name.lowercase().replace('_', ' '))
            // A blank or whitespace-only description adds no row, and a long one is cut to two
            // lines.
            if (item.description.isNotBlank()) Text(item.description, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        }
    }
}
