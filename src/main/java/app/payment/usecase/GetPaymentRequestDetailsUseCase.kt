package app.payment.usecase

import app.payment2.PaymentDataSource
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import javax.inject.Inject

/**
 * Reads a trade's payment request: TradesSuccessResult with its PaymentRequestDetails, or
 * NetworkErrorResult when offline, or GenericErrorResult for any other failure.
 */
class GetPaymentRequestDetailsUseCase @Inject constructor(
    private val paymentDataSource: PaymentDataSource,
) {
    suspend operator fun invoke(paymentRequestId: String): TradesResult =
        paymentDataSource.fetchPaymentRequestDetails(paymentRequestId).fold(
            onSuccess = { TradesSuccessResult(it) },
            onFailure = { if (it is NetworkException) NetworkErrorResult else GenericErrorResult },
        )
}
