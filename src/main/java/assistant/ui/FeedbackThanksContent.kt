/*
 * Shows a short thank-you line: a tick icon followed by the message, laid out in one vertically
 * centred row. The message is fixed when the object is constructed. The operator invoke lets an
 * instance be called like a composable function, for example FeedbackThanksContent(text)() from
 * inside another composable.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import androidx.compose.material3.f
import androidx.compose.material3.i
import androidx.compose.material3.k
import androidx.compose.material3.l
import androidx.compose.ui.text.f

internal class FeedbackThanksContent(private val message: String) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_tick_circle),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = MaterialTheme.colorScheme.f
            )

            // Uses the theme's labelSmall style but sets the weight to Normal, which overrides any
            // weight the style defines.
            Text(
                text = message,
                color = MaterialTheme.colorScheme.i,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
