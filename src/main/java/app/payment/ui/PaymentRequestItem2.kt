/*
 * Renders one piece of a payment request screen from a single PaymentRequestDetails value,
 * choosing the piece by an integer kind fixed at construction. Calling the instance inside
 * composable code emits that piece. Kinds 0, 1 and 2 delegate to other composables, while the
 * fallback branch builds an email section in this class.
 */
package app.payment.ui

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
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import app.theme3.extendedTypography
import conversation.PaymentRequestBreakdown
import app.review.ui2.PaymentRequestCard
import app.common2.PaymentRequestHeader
import app.attachments3.loadingPlaceholder
import androidx.compose.material3.g

// Kinds 0 to 2 are payment request list items, any other kind is the content of the email card.
class PaymentRequestItem2(
    private val paymentRequestDetails: PaymentRequestDetails,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Any kind other than 0, 1 or 2 lands in the email column, including negative values. For
        // example, kind 3 shows the heading string above the email text.
        when (kind) {
            0 -> PaymentRequestHeader(paymentRequestDetails)
            1 -> PaymentRequestBreakdown(paymentRequestDetails)
            // Only the card gets a modifier, a 12 dp top padding. The header and the breakdown
            // receive just the details.
            2 -> PaymentRequestCard(Modifier.padding(top = 12.dp), paymentRequestDetails)
            else -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Both texts use the same loadingPlaceholder modifier, built from the scheme's g
                // color at 10% alpha, so they get matching placeholder styling.
                Text(
                    text = stringResource(R.string.payment_request_email_heading),
                    modifier = Modifier.loadingPlaceholder(color = MaterialTheme.colorScheme.g.copy(alpha = 0.1f)),
                    style = MaterialTheme.extendedTypography.heading,
                )
                // The email value is shown as given, with no formatting or empty-string handling
                // here.
                Text(
                    text = paymentRequestDetails.email,
                    modifier = Modifier.loadingPlaceholder(color = MaterialTheme.colorScheme.g.copy(alpha = 0.1f)),
                    style = MaterialTheme.extendedTypography.body,
                )
            }
        }
    }
}
