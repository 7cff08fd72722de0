/*
 * Shows a bottom sheet asking the user to confirm sending a job review to a trade.
 * ConfirmReviewSheet wraps ConfirmDialog in a ModalSheet and passes it an animated close callback.
 * ConfirmDialog shows the headings, an optional TradeHeader, and Send and Cancel buttons. Send
 * only calls onConfirmClick and leaves the sheet open. Cancel calls onCancelClick and then closes
 * the sheet, and onDismissed runs once the hide has finished.
 */
package app.selnerio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade

import app.fixtures.SampleModel

import kotlinx.coroutines.launch

import app.theme3.appTypography
import app.theme3.bodyMediumSecondary
import app.theme3.itemTitle

import app.common.styledBackground

import app.compose.util.ModalSheet

private val sampleModel = SampleModel.Default.copy()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmReviewSheet(
    trade: Trade?,
    isConfirmButtonEnabled: Boolean,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onDismissed: () -> Unit,
    sheetState: SheetState,
    showTradeDetails: Boolean = true,
) {
    // These values are captured here because closeSheet runs later from a click handler, outside
    // composition, and hide() must be launched in a coroutine.
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // Hides the sheet before reporting it as dismissed
    val closeSheet: () -> Unit = remember(scope, sheetState, focusManager, onDismissed) {
        {
            // Releases focus from any element in the sheet before the hide animation starts.
            focusManager.clearFocus()
            // invokeOnCompletion also fires if the hide job is cancelled, so onDismissed runs
            // whether or not the animation finishes.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissed() }
        }
    }
    // Dismiss requests raised by the sheet itself go straight to onDismissed and skip closeSheet's
    // focus clearing. The sheet gets empty PaddingValues because ConfirmDialog applies its own
    // 16.dp padding.
    ModalSheet(
        onDismissRequest = onDismissed,
        sheetState = sheetState,
        contentPadding = PaddingValues(),
    ) {
        ConfirmDialog(
            trade = trade,
            isConfirmButtonEnabled = isConfirmButtonEnabled,
            onCancelClick = onCancelClick,
            onConfirmClick = onConfirmClick,
            onClose = closeSheet,
            showTradeDetails = showTradeDetails,
        )
    }
}

@Composable
private fun ConfirmDialog(
    trade: Trade?,
    isConfirmButtonEnabled: Boolean,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onClose: () -> Unit,
    showTradeDetails: Boolean,
) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = "Send review",
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "You’re about to send this job review to",
                style = MaterialTheme.appTypography.bodyMediumSecondary,
            )

            // The header needs both the flag and a non-null trade. If trade is null while the flag
            // is true, the header is simply left out. The smart cast lets TradeHeader take a
            // non-null Trade.
            if (showTradeDetails && trade != null) {
                TradeHeader(trade = trade)
            }

            // Send does not close the sheet itself; the caller decides what follows
            // onConfirmClick, including any dismissal.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirmClick,
                enabled = isConfirmButtonEnabled,
            ) {
                Text(text = "Send")
            }

            // The caller hears about the cancel first, and only then does onClose run. In
            // ConfirmReviewSheet, onClose is the animated closeSheet.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onCancelClick()
                    onClose()
                },
            ) {
                Text(text = "Cancel")
            }
        }
    }
}

@Composable
private fun TradeHeader(
    trade: Trade,
) {
    // The name and rating row are centred horizontally inside a full-width block with 16.dp of
    // inner padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .styledBackground(
                MaterialTheme.colorScheme.outlineVariant,
                0.dp,
                Color.Transparent,
                PaddingValues(16.dp),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val reviews = trade.reviews

        Text(
            text = trade.name,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.itemTitle,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.wrapContentWidth(),
        ) {
            Text(
                text = reviews.rating.toString(),
                style = MaterialTheme.appTypography.bodyMediumSecondary,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The star is decorative, so it has no contentDescription; the rating text beside it
            // carries the value.
            Icon(
                painter = painterResource(R.drawable.book_job_review_star),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.primary,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // A null review count renders as "(0)"; a count of 12 renders as "(12)".
            Text(
                text = "(${reviews.count ?: 0})",
                style = MaterialTheme.appTypography.bodySmall,
            )
        }
    }
}
