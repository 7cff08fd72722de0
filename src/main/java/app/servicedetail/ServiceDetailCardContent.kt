/*
 * Lays out the top row of a trade summary card: a fixed 54dp logo tile on the left and a column on
 * the right holding the trade's name above its rating. The function extends ColumnScope, so it can
 * only be called from inside a Column, such as a card body.
 */
package app.servicedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.trade.service.ServiceDetails
import com.ralravan.consumer.core.ui.component.image.AspectRatioImage
import designsystem.Card
import imageplaceholder.ImagePlaceholders
import modifier.shimmerPlaceholder
import rating.TradeRating
import typography.appTypography

// Card body showing the trade's logo next to its name and rating.
@Composable
internal fun ColumnScope.ServiceDetailCardContent(details: ServiceDetails.TradeSummary) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo tile and the name text both carry shimmerPlaceholder, but the rating does not.
        Card(modifier = Modifier.size(54.dp).shimmerPlaceholder()) {
            AspectRatioImage(
                modifier = Modifier.fillMaxSize(),
                url = details.logoUrl.orEmpty(),
                placeholder = ImagePlaceholders.generic,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                text = details.name,
                modifier = Modifier.shimmerPlaceholder(),
                style = MaterialTheme.appTypography.bodyBold,
            )
            TradeRating(details.rating)
        }
    }
}
