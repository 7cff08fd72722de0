package app.payment2

import app.payment3.PaymentCompletedDetails
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

/**
 * Where the payment screens read a payment request and a completed payment from.
 */
interface PaymentDataSource {
    suspend fun fetchPaymentCompleteDetails(paymentRequestId: String): Result<PaymentCompletedDetails>

    suspend fun fetchPaymentRequestDetails(paymentRequestId: String): Result<PaymentRequestDetails>
}
