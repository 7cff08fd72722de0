package paymentdetails

import app.payment2.PaymentDataSource
import app.payment3.PaymentCompletedDetails
import javax.inject.Inject
import paymentrequest.nav.formatted

/**
 * What payment complete shows of a payment: its title, the label of its button (going on to review
 * the trade, or trying again) and the completed payment itself, null when it could not be read (not
 * paid, offline).
 */
data class PaymentCompleteDetails(
    val title: String,
    val buttonText: String,
    val payment: PaymentCompletedDetails?,
)

/**
 * Reads a completed payment (the payment data source's payment-detail-complete) for payment
 * complete.
 */
class GetPaymentCompleteDetailsUseCase @Inject constructor(
    private val paymentDataSource: PaymentDataSource,
) {
    suspend operator fun invoke(paymentRequestId: String): PaymentCompleteDetails =
        paymentDataSource.fetchPaymentCompleteDetails(paymentRequestId).fold(
            onSuccess = {
                PaymentCompleteDetails(
                    title = "You paid ${it.totalAmount.formatted()} to ${it.tradeName}",
                    buttonText = "Review ${it.tradeName}",
                    payment = it,
                )
            },
            onFailure = { PaymentCompleteDetails("We could not load this payment", "Try again", null) },
        )
}
