/*
 * Lays out a payment request's details as a padded, full-width column of heading and value rows
 * separated by dividers. The rows cover who is being paid, the job, an optional reference and the
 * due date, with headings taken from string resources.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import components.InfoWithHeadingAndValue
import dimens.screenHorizontalPadding
import divider.AppDivider
import java.time.format.DateTimeFormatter

@Composable
fun PaymentRequestDetailsContent(paymentRequestDetails: PaymentRequestDetails) {
    Column(
        modifier = Modifier
            .padding(horizontal = screenHorizontalPadding())
            .fillMaxWidth()
    ) {
        InfoWithHeadingAndValue(
            stringResource(id = R.string.payment_request_paying_heading),
            paymentRequestDetails.tradeName,
        )
        AppDivider()
        // Prefers the job reference and falls back to the job id when the reference is null.
        InfoWithHeadingAndValue(
            stringResource(id = R.string.payment_request_job_heading),
            paymentRequestDetails.jobReference ?: paymentRequestDetails.jobId,
        )
        // A blank reference skips both the row and its leading divider.
        if (paymentRequestDetails.reference.isNotBlank()) {
            AppDivider()
            InfoWithHeadingAndValue(
                stringResource(id = R.string.payment_request_reference_heading),
                paymentRequestDetails.reference,
            )
        }
        AppDivider()
        // The pattern has no locale, so the month abbreviation follows the default locale.
        InfoWithHeadingAndValue(
            stringResource(id = R.string.payment_request_due_date_heading),
            paymentRequestDetails.paymentDueDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
        )
    }
}
