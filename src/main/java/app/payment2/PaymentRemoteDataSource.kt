package app.payment2

import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import app.result.NetworkErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data source for payment-related api calls to the Backend-For-Frontend api. This class makes
 * requests to the BFF api and maps the data it receives back.
 */
class PaymentRemoteDataSource(
    internal val bffApiService: BFFApiService,
    internal val networkErrorMapper: NetworkErrorMapper,
) : PaymentDataSource {
    /**
     * Retrieves details of a payment that has already been paid. The details provided in the object
     * will contain information about the amount paid, the date paid, the method in which it was
     * paid, and any discounts applied at the time the payment was made.
     *
     * @param paymentRequestId The ID of the payment request that has already been paid.
     */
    override suspend fun fetchPaymentCompleteDetails(paymentRequestId: String) =
        withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO so the network call and parsing stay off the caller's thread.
            // Failures come back inside the Result instead of being thrown.
            paymentCompleteDetailsResult(this@PaymentRemoteDataSource, paymentRequestId)
        }

    /**
     * Retrieves details of a payment request. This includes details of the payment that needs to be
     * paid, the job that it is related to, and the trade that sent the request.
     *
     * @param paymentRequestId The id of the payment request that needs to be paid.
     */
    override suspend fun fetchPaymentRequestDetails(paymentRequestId: String) =
        withContext(Dispatchers.IO) {
            // Same as above: IO dispatcher, and failures such as an unparseable due date are
            // returned as a failed Result.
            paymentRequestDetailsResult(this@PaymentRemoteDataSource, paymentRequestId)
        }
}
