/*
 * Builds composable content lambdas for cards and animated sections. searchCardContent lays out an
 * image beside a header, a body text and a search button, and animatedTextContent feeds a text
 * input row. Both take plain values and callbacks and return a lambda with a scope receiver, so
 * callers can pass them straight as content slots. Each wraps its callback in remember, keyed on
 * that callback.
 */
package app.soldelin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.appTypography
import app.ui.button.AppButton
import app.ui.button.AppButtonDefaults
import app.ui.components.TextInputRow
import app.ui.components.resolveString
import com.ralravan.consumer.R

// Content of the search card: image next to a header, a body text and a search button.
internal fun searchCardContent(
    imageRes: Int,
    useContentColor: Boolean,
    colors: CardColors,
    onSearchClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null contentDescription leaves the image without an accessibility description.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(84.dp, 76.dp)
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = resolveString(R.string.trade_profile_essentials_search_card_header),
                style = MaterialTheme.appTypography.heading
            )
            Text(
                text = resolveString(R.string.trade_profile_essentials_search_card_body),
                style = MaterialTheme.appTypography.body
            )
            // The button uses the theme's primary color by default and the card's content color
            // when useContentColor is set.
            val buttonColor = if (!useContentColor) {
                MaterialTheme.colorScheme.primary
            } else {
                colors.contentColor
            }
            val buttonColors = AppButtonDefaults.buttonColors(buttonColor)
            val searchText = resolveString(R.string.search)
            // Keyed on onSearchClick, the wrapper lambda is kept across recompositions and is
            // replaced only when a different callback is passed.
            val onClick = remember(onSearchClick) { { onSearchClick() } }
            AppButton(
                text = searchText,
                colors = buttonColors,
                onClick = onClick
            )
        }
    }
}

/**
 * A null text is shown as an empty field value. The change handler is remembered per
 * onValueChange, the same way as the search click.
 */
internal fun animatedTextContent(
    labelRes: Int,
    onValueChange: (String) -> Unit,
    text: String?,
    enabled: Boolean
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val displayText = text ?: ""
    val onChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
    TextInputRow(displayText, labelRes, onChange, enabled)
}
