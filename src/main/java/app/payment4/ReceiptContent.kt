/*
 * Lays out a completed payment's receipt as a vertical list, all read from
 * PaymentCompletedDetails. It shows a total amount header, a subheader and a divider. Labelled
 * detail rows follow for the date, transaction id, optional reference, job, seller and payment
 * method.
 */
package app.payment4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralravan.consumer.R

import common.ReceiptAmountHeader
import common.ReceiptDetailRow
import common.ReceiptSubheader
import common.formattedResourceString

import divider.AppDivider

import app.payment3.PaymentCompletedDetails

import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Receipt body listing the details of a completed payment.
 */
@Composable
fun ReceiptContent(receipt: PaymentCompletedDetails) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ReceiptAmountHeader(receipt.totalAmount)
        ReceiptSubheader()
        AppDivider(modifier = Modifier.padding(vertical = 8.dp))

        // withZone lets the formatter print a timestamp that carries no zone by using the device's
        // zone, so the same payment can show a different time on devices in other zones. The
        // pattern gives an unpadded day, the full month name in the default locale and 24-hour
        // time.
        val date = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm")
            .withZone(ZoneId.systemDefault())
            .format(receipt.paymentDate)
        ReceiptDetailRow(R.string.payment_complete_date_label, date)
        ReceiptDetailRow(R.string.payment_complete_transaction_id_label, receipt.transactionId)

        val reference = receipt.paymentReference
        // The reference row is dropped when the value is null, while the job row below always
        // appears, showing an empty value for a null jobReference.
        if (reference != null) {
            ReceiptDetailRow(R.string.payment_complete_reference_label, reference)
        }

        ReceiptDetailRow(R.string.payment_complete_job_label, receipt.jobReference ?: "")
        ReceiptDetailRow(R.string.payment_complete_seller_label, receipt.tradeName)
        ReceiptDetailRow(
            R.string.payment_complete_method_label,
            formattedResourceString(
                R.string.payment_complete_method_provider_digit_separator,
                receipt.paymentMethod.provider,
                receipt.paymentMethod.lastDigits,
            ),
        )
    }
}
