/*
 * Draws the payment-complete confirmation as a centered column: a check icon in a tinted circle, a
 * title, a body text and a review button. Each of these also gets highlightColor through
 * fillMaxWidthWithColor. The only interaction is the button, which calls onReviewClick with Unit.
 */
package app.payment4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravan.consumer.R
import components.LoadingIndicatorButton
import modifier.fillMaxWidthWithColor
import theme.appColors
import theme.appTypography

/**
 * Silences the function-naming lint rule for the capitalised composable name.
 */
@Suppress("FunctionNaming")
@Composable
fun PaymentCompleteBanner(
    highlightColor: Color,
    textColor: Color,
    onReviewClick: (Unit) -> Unit,
) {
    // Children are spaced 6dp apart, inside 16dp padding at the sides and 24dp at top and bottom.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The extra 6dp bottom padding adds to the column's 6dp spacing, leaving 12dp between the
        // icon circle and the title. The fill is the theme accent at 20% alpha.
        Surface(
            modifier =
                Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxWidthWithColor(color = highlightColor),
            shape = CircleShape,
            color = MaterialTheme.appColors.accent.copy(alpha = 0.2f),
        ) {
            // With no content description, accessibility services skip the icon and the title
            // carries the meaning.
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
        // The explicit 24sp size and 32sp line height take precedence over the title style's own
        // values.
        Text(
            text = stringResource(R.string.payment_complete_confirmation_banner_title),
            modifier = Modifier.fillMaxWidthWithColor(color = highlightColor),
            color = textColor,
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            style = MaterialTheme.appTypography.title,
        )
        Text(
            modifier = Modifier.fillMaxWidthWithColor(color = highlightColor),
            text = stringResource(R.string.payment_complete_confirmation_banner_body),
            textAlign = TextAlign.Center,
            color = textColor,
            style = MaterialTheme.appTypography.body,
        )
        // Its 16dp top padding plus the column's 6dp spacing leaves 22dp above the button. The
        // click lambda adapts to the Unit-taking callback.
        LoadingIndicatorButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .fillMaxWidthWithColor(color = highlightColor),
            text = stringResource(R.string.btn_leave_a_review),
            onClick = { onReviewClick(Unit) },
        )
    }
}
