package app.payment.usecase

import app.flow.retry.SuspendRunner
import app.payment2.PaymentRemoteDataSource
import app.payment3.DiscountError
import app.payment3.GenericError
import app.payment3.PaymentError
import app.payment3.PaymentRequestDiscountErrorResponse
import app.payments.mapper.toUpdatePaymentRequestDetails
import app.webview.NetworkException
import javax.inject.Inject
import model.request.ApplyPaymentRequestDiscountRequest

/**
 * Applies a coupon code to a payment request: the updated details (UpdatePaymentRequestDetails),
 * or a DiscountError with the server's text when it refuses the code, or GenericError when
 * offline or when the failure has no readable error body.
 */
class ApplyPaymentRequestDiscountUseCase @Inject constructor(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
) {
    suspend operator fun invoke(paymentRequestId: String, couponCode: String): PaymentError =
        SuspendRunner.runSuspendCatching {
            paymentRemoteDataSource.bffApiService
                .postApplyPaymentRequestDiscount(paymentRequestId, ApplyPaymentRequestDiscountRequest(couponCode))
                .toUpdatePaymentRequestDetails()
        }.fold(
            onSuccess = { it },
            onFailure = { throwable ->
                if (throwable is NetworkException) {
                    GenericError.INSTANCE
                } else {
                    paymentRemoteDataSource.networkErrorMapper
                        .parse(throwable, PaymentRequestDiscountErrorResponse::class)
                        ?.let { DiscountError(it.detail) } ?: GenericError.INSTANCE
                }
            },
        )
}
