/*
 * Each wrapper hands the data source and payment request id to the matching fetch function and
 * runs it through SuspendRunner.runSuspendCatching. The two detail wrappers return that Result as
 * it is. Discount removal instead unwraps its Result into either the update details or an error
 * value.
 */
package app.payment2

import app.payment3.DiscountError
import app.payment3.GenericError
import app.payment3.PaymentCompletedDetails
import app.payment3.PaymentRequestDiscountErrorResponse
import app.webview.NetworkException
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import app.flow.retry.SuspendRunner

// Wrappers that run the remote calls and capture their outcome as a Result.

    internal suspend fun paymentCompleteDetailsResult(
        dataSource: PaymentRemoteDataSource,
        paymentRequestId: String,
    ): Result<PaymentCompletedDetails> =
        SuspendRunner.runSuspendCatching { paymentCompleteDetails(dataSource, paymentRequestId) }

    internal suspend fun paymentRequestDetailsResult(
        dataSource: PaymentRemoteDataSource,
        paymentRequestId: String,
    ): Result<PaymentRequestDetails> =
        SuspendRunner.runSuspendCatching { paymentRequestDetails(dataSource, paymentRequestId) }

    /**
     * Returns Any: UpdatePaymentRequestDetails on success, otherwise GenericError.INSTANCE or a
     * DiscountError, so callers must check the type of what comes back.
     */
    internal suspend fun removePaymentRequestDiscountResult(
        dataSource: PaymentRemoteDataSource,
        paymentRequestId: String,
    ): Any {
        val catching = SuspendRunner.runSuspendCatching {
            removePaymentRequestDiscount(dataSource, paymentRequestId)
        }
        // NetworkException is checked first, so connectivity failures become a generic error
        // without reaching the error body parser.
        return catching.fold(
            onSuccess = { it },
            onFailure = { throwable ->
                when (throwable) {
                    is NetworkException -> GenericError.INSTANCE
                    else -> removePaymentRequestDiscountParseError(dataSource, throwable)
                }
            },
        )
    }

    // Turns a failed discount removal into a discount error when the error body can be parsed.
    private fun removePaymentRequestDiscountParseError(
        dataSource: PaymentRemoteDataSource,
        throwable: Throwable,
    ): Any {
        // The mapper is asked to read the failure as a PaymentRequestDiscountErrorResponse, and a
        // null result means no such body could be read.
        val errorResponse =
            dataSource.networkErrorMapper
                .parse(throwable, PaymentRequestDiscountErrorResponse::class)
        // A parsed response becomes DiscountError carrying its detail text, while null falls back
        // to the same GenericError.INSTANCE as a network failure.
        val error = errorResponse?.let { DiscountError(it.detail) } ?: GenericError.INSTANCE
        return error
    }
