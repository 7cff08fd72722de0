/*
 * Fills a LazyListScope with the payment request rows in a fixed order: header, an optional
 * actions row, breakdown, card, then two spacer items. The class is itself a function of the
 * scope, so an instance can be passed directly where LazyColumn content is expected.
 */
package app.payment.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

// Content of the payment request LazyColumn.
class PaymentRequestLazyList(
    private val showOptionalSection: Boolean,
    private val paymentRequestDetails: PaymentRequestDetails,
    private val optionalSectionText: String,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val onAction: Function1<*, *>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val details = paymentRequestDetails
        scope.item {
            PaymentRequestItem2(details, 0)()
        }
        // The actions row is added only when showOptionalSection is true. The text, the header and
        // footer flags, and onAction are used by no other row.
        if (showOptionalSection) {
            scope.item {
                PaymentRequestActionsItem(details, optionalSectionText, showHeader, showFooter, onAction)()
            }
        }
        scope.item {
            PaymentRequestItem2(details, 1)()
        }
        scope.item {
            PaymentRequestItem2(details, 2)()
        }
        // Both spacer items reuse content held by PaymentRequestSpacers instead of building new
        // lambdas here.
        scope.item(content = PaymentRequestSpacers.first)
        scope.item(content = PaymentRequestSpacers.second)
    }
}
