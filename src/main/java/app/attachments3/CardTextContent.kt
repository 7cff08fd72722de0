/*
 * Draws a centered label made of "x" followed by a float amount, using the style from a
 * TimerStyle, inside a box that fills the available width.
 */
package app.attachments3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import styles.TimerStyle

class CardTextContent(
    val amount: Float,
    val textStyle: TimerStyle,
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The fraction test subtracts the truncated value from the amount. For 3.0 it gives 0,
            // so the label is "x3". For 2.5 it gives 0.5, so the label is "x2.5".
            Text(
                // Whole numbers are shown without a fraction part.
                text = if ((amount - amount.toInt()) <= 0.0f) "x${amount.toInt()}" else "x$amount",
                style = textStyle.style
            )

        }
    }
}
