/*
 * Renders a call summary card: a full-width column with rounded corners and the theme's lowest
 * surface container color, holding a title and the given body text. The title comes from a string
 * resource filled with the call's time and date. Both values are formatted in the device's default
 * zone, so the same Instant can show a different time and day in another zone.
 */
package app.call.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme3.appTypography
import com.ralravan.consumer.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
internal fun CallSummaryComposable(
    time: Instant,
    text: String,
) {
    // Clipping comes before the background so the colour takes the rounded shape. Padding comes
    // after it so the content sits inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLowest)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The resource gets the 24-hour time first (for example "09:30") and the day,
                // short month and year second. No locale is passed to ofPattern, so the month name
                // follows the device's default locale.
                Text(
                    text = stringResource(
                        R.string.call_summary_title,
                        DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(time),
                        DateTimeFormatter.ofPattern("dd MMM yyyy").withZone(ZoneId.systemDefault()).format(time),
                    ),
                    style = MaterialTheme.appTypography.title,
                )
                Text(
                    text = text,
                    style = MaterialTheme.appTypography.body,
                )
            }
        }
    }
}
