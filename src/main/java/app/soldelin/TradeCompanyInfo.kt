/*
 * Shows a trade's description under a section title, turning the stored HTML into plain text
 * before it reaches the Text composable.
 */
package app.soldelin

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRex
import app.compose.util.SectionTitle
import app.theme3.appTypography
import app.theme4.Spacing
import app.theme3.body
import app.ui.modifier.decorated

@Composable
fun CompanyInfoSection(
    trade: SolmeRex
) {
    // The 24dp spacing only separates the title from the description, since this column holds just
    // these two children.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // FROM_HTML_MODE_COMPACT puts a single line break between block elements, and toString on
        // the result keeps only the characters, dropping any styling or links from the markup.
        SectionTitle(stringResource(R.string.company_info_title))
        // The description is stored as HTML; it is shown as plain text
        Text(
            text = Html.fromHtml(trade.description, Html.FROM_HTML_MODE_COMPACT).toString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.horizontalPadding())
                .decorated(),
            style = MaterialTheme.appTypography.body
        )
    }
}
