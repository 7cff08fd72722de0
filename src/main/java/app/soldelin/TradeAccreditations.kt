/*
 * Renders a trade's accreditations as a titled list in which each entry is a row of a cropped logo
 * beside its label. AccreditationsSection reads the list from the trade and returns before any
 * layout when the list is empty. Otherwise it emits the section title, then one AccreditationItem
 * per entry in list order.
 */
package app.soldelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.ui.component.image.AspectRatioImage
import app.compose.util.SectionTitle
import app.theme3.appTypography
import app.theme4.Spacing
import app.theme3.body

@Composable
fun AccreditationItem(
    entry: SolmeRex.Accreditation.AccreditationEntry
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null logoUrl is passed on as an empty string, not as null, and the null
        // contentDescription leaves the logo without an accessibility label.
        AspectRatioImage(
            modifier = Modifier.size(64.dp),
            imageUrl = entry.logoUrl ?: "",
            contentDescription = null,
            enabled = false,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(
                text = entry.label,
                style = MaterialTheme.appTypography.body
            )
            // The row centres this column, and the trailing 8dp spacer makes the column 8dp taller
            // than the label, so the label sits 4dp above the logo's vertical centre.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun AccreditationsSection(
    trade: SolmeRex
) {
    val accreditation = trade.accreditation
    // Nothing is shown when the trade has no accreditations
    if (accreditation.accreditations.isEmpty()) {
        return
    }
    // The outer 16dp spacing separates the title from the list, and the inner 16dp spacing
    // separates the entries, so three entries give two 16dp gaps.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        SectionTitle(stringResource(R.string.company_accreditations_title))
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.horizontalPadding()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            accreditation.accreditations.forEach { entry ->
                AccreditationItem(entry)
            }
        }
    }
}
