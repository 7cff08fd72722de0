package app.payment.usecase

import app.payment2.PaymentRemoteDataSource
import app.payment2.removePaymentRequestDiscountResult
import app.payment3.PaymentError
import javax.inject.Inject

/**
 * Drops the coupon applied to a payment request: the updated details (UpdatePaymentRequestDetails),
 * or a DiscountError with the server's text, or GenericError.
 */
class RemovePaymentRequestDiscountUseCase @Inject constructor(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
) {
    suspend operator fun invoke(paymentRequestId: String): PaymentError =
        removePaymentRequestDiscountResult(paymentRemoteDataSource, paymentRequestId) as PaymentError
}
