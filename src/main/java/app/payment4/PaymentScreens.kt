/*
 * Renders the summary shown after a payment finishes. renderPaymentComplete is the entry point. It
 * picks either the receipt amounts or a confirmation email line by PaymentCompleteType, always
 * adds a VAT note, and outside dark mode appends two button sections built by renderFeeSection.
 * renderPaymentAmounts lists the trade amount, an optional discount, the service fee and the total
 * from PaymentCompletedDetails. It matches the discount amount back to a PaymentDiscount to label
 * it with its coupon code. Button callbacks launch analytics calls on a coroutine scope tied to
 * the composition.
 */
package app.payment4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import buttons.LabelledButton

import clicks.ClickHandler

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import com.ralravan.consumer.core.model.payment.PaymentDiscount

import common.formattedResourceString
import common.resourceString

import divider.AppDivider

import kotlinx.coroutines.launch

import locals.LocalAnalytics
import locals.LocalDarkMode

import modifiers.cardModifier

import app.payment3.PaymentCompletedDetails

import paymentrow.PaymentAmountRow

import typography.appTypography
import androidx.compose.material3.q

/**
 * Called only for the RECEIPT case; the caller's modifier supplies the horizontal padding, and
 * fillMaxWidth is chained onto it.
 */
@Composable
fun renderPaymentAmounts(
    details: PaymentCompletedDetails,
    modifier: Modifier,
) {

    // The discount whose value matches the applied discount amount, if any
    var discount: PaymentDiscount? = null
    // A linear search comparing raw values: the first discount whose value equals the applied
    // amount wins. Two discounts of equal value therefore yield the earlier one's coupon code, and
    // no match leaves discount null.
    for (entry in details.discounts) {
        if (entry.value == details.discountAmount.value) {
            discount = entry
            break
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {

        PaymentAmountRow(
            resourceString(R.string.payment_request_trade_amount_label),
            details.tradeAmount,
            MaterialTheme.colorScheme.q,
        )

        // A zero or negative discount hides the row entirely. When the row is shown with no
        // matched discount, the null-aware call and orEmpty still let the label format, just
        // without a coupon code.
        if (details.discountAmount.value > 0.0) {
            PaymentAmountRow(
                formattedResourceString(
                    R.string.payment_request_discount_amount_label,
                    discount?.couponCode.orEmpty().uppercase(),
                ),
                details.discountAmount,
                MaterialTheme.colorScheme.q,
                isDiscount = true,
            )
        }

        PaymentAmountRow(
            resourceString(R.string.payment_request_service_fee_amount_label),
            details.serviceFeeAmount,
            MaterialTheme.colorScheme.q,
        )
        PaymentAmountRow(
            resourceString(R.string.payment_request_total_amount_label),
            details.totalAmount,
            MaterialTheme.colorScheme.q,
        )
    }

}

/**
 * Draws an optional text header above a single button, both given as string resource ids and
 * resolved through resourceString; with header null only the button is drawn.
 */
@Composable
fun renderFeeSection(
    header: Int? = null,
    button: Int,
    buttonAction: () -> Unit,
) {

    val clickHandler = ClickHandler.rememberHandler()

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        if (header != null) {
            Text(
                text = resourceString(header),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.appTypography.body,
            )
        }
        LabelledButton(
            onClick = { clickHandler.handle(buttonAction) },
            modifier = Modifier.padding(horizontal = 3.dp),
        ) {
            Text(text = resourceString(button))
        }
    }

}

/**
 * Shows the payment summary and the follow-up actions for a completed payment.
 */
@Composable
fun renderPaymentComplete(
    type: PaymentCompleteType,
    details: PaymentCompletedDetails,
) {

    // Both are read during composition and captured by the button lambdas below. Launching in this
    // scope ties the analytics calls to this composable's lifetime, so leaving the composition
    // cancels the scope and any pending call.
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Only RECEIPT and CONFIRMATION add content here; any other type skips straight to the VAT
        // note and buttons below, which every type shares.
        when (type) {

            // Paid request details
            PaymentCompleteType.RECEIPT -> {

                AppDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.q,
                )

                Spacer(modifier = Modifier.height(20.dp))

                renderPaymentAmounts(
                    details = details,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Spacer(modifier = Modifier.height(40.dp))

                // The formatted string is cut at every "<b>" and "</b>" marker, so the tags become
                // boundaries between alternating plain and bold parts. For "Paid <b>X</b> now" the
                // parts are "Paid ", "X" and " now": parts 0 and 2 are plain and part 1 is bold. A
                // leading "<b>" produces an empty first part, which keeps the alternation aligned.
                val chargesText = formattedResourceString(
                    R.string.payment_complete_charges_label,
                    details.tradeName,
                ).split("<b>", "</b>")

                Text(
                    text = buildAnnotatedString {
                        // Parts alternate between plain and bold text
                        var bold = false
                        chargesText.forEach {
                            if (bold) {
                                withStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                ) {
                                    append(it)
                                }
                            } else {
                                append(it)
                            }
                            // Flipping after each part, rather than per tag, only lines up when
                            // markers come in open/close pairs with no nesting.
                            bold = !bold
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp).cardModifier(),
                    style = MaterialTheme.appTypography.body,
                )
            }

            // Payment email details
            PaymentCompleteType.CONFIRMATION -> Text(
                text = formattedResourceString(
                    R.string.payment_complete_email_label,
                    details.consumerEmail,
                ),
                modifier = Modifier.padding(horizontal = 16.dp).cardModifier(),
                style = MaterialTheme.appTypography.body,
            )

            else -> { /* Not rendered */
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = resourceString(R.string.payment_complete_vat_label),
            modifier = Modifier.padding(horizontal = 16.dp).cardModifier(),
            style = MaterialTheme.appTypography.body,
        )

        // No links in dark mode
        if (!LocalDarkMode.current) {

            Spacer(modifier = Modifier.height(12.dp))

            // Fee button and callback
            renderFeeSection(
                button = R.string.payment_request_service_fee_button,
                buttonAction = {
                    scope.launch {
                        // Both callbacks pass the current type, so the same analytics methods
                        // report clicks from every PaymentCompleteType.
                        analytics.onFeeButtonClicked(type)
                    }
                },
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Something went wrong button and callback
            renderFeeSection(
                header = R.string.payment_complete_something_wrong_header,
                button = R.string.payment_complete_faqs_button,
                buttonAction = {
                    scope.launch {
                        analytics.onFAQClicked(type)
                    }
                },
            )

        }

    }
}
