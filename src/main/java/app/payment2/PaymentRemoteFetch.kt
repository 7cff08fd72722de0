/*
 * Each function makes one BFFApiService call through the data source and maps the response into a
 * domain model. Null discount and coupon lists become empty lists before mapping. Apart from the
 * paid date's parse failure, no error is caught here, so API and parsing failures reach the Result
 * wrappers. The paid date falls back to the current time on bad input, but a bad due date makes
 * the whole fetch fail.
 */
package app.payment2

import com.ralravan.consumer.core.model.payment.InvalidCoupon
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.consumer.core.model.payment.UpdatePaymentRequest.UpdatePaymentRequestDetails
import app.payment3.PaymentCompletedDetails
import app.payments.mapper.toPaymentDiscount
import app.payments.mapper.toUpdatePaymentRequestDetails
import app.chat.ui2.toPaymentStatus
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

internal suspend fun paymentCompleteDetails(
        dataSource: PaymentRemoteDataSource,
        paymentRequestId: String,
    ): PaymentCompletedDetails {
        val paymentCompletedDetailsResponse =
            dataSource.bffApiService.getPaymentCompleteDetails(paymentRequestId)
        // Null discounts become an empty list, so the model always gets a list, and each entry
        // goes through toPaymentDiscount.
        val discounts =
            (paymentCompletedDetailsResponse.discounts ?: emptyList()).map { it.toPaymentDiscount() }
        // An unparseable paid date falls back to the current time.
        val date =
            try {
                // Instant.parse needs an ISO-8601 instant such as yyyy-MM-ddTHH:mm:ssZ, and a
                // value without an offset or Z throws DateTimeParseException.
                Instant.parse(paymentCompletedDetailsResponse.date)
            } catch (e: DateTimeParseException) {
                // A malformed paid date shows as paid now instead of failing the whole call.
                Instant.now()
            }
        // Most fields copy across by name, but the response's uniqueName becomes tradeUniqueName.
        return PaymentCompletedDetails(
            id = paymentCompletedDetailsResponse.id,
            totalAmount = paymentCompletedDetailsResponse.totalAmount,
            tradeAmount = paymentCompletedDetailsResponse.tradeAmount,
            ralravanAmount = paymentCompletedDetailsResponse.ralravanAmount,
            discountAmount = paymentCompletedDetailsResponse.discountAmount,
            discounts = discounts,
            paymentDate = date,
            method = paymentCompletedDetailsResponse.method,
            transactionId = paymentCompletedDetailsResponse.transactionId,
            paymentReference = paymentCompletedDetailsResponse.paymentReference,
            jobId = paymentCompletedDetailsResponse.jobId,
            jobDescription = paymentCompletedDetailsResponse.jobDescription,
            tradeName = paymentCompletedDetailsResponse.tradeName,
            companyId = paymentCompletedDetailsResponse.companyId,
            tradeUniqueName = paymentCompletedDetailsResponse.uniqueName,
            consumerEmail = paymentCompletedDetailsResponse.consumerEmail,
            description = paymentCompletedDetailsResponse.description,
            jobReference = paymentCompletedDetailsResponse.jobReference,
        )
    }

    internal suspend fun paymentRequestDetails(
        dataSource: PaymentRemoteDataSource,
        paymentRequestId: String,
    ): PaymentRequestDetails {
        val paymentRequestResponse = dataSource.bffApiService.getPaymentRequestDetails(paymentRequestId)
        // The raw status from the response goes through toPaymentStatus before the model is built.
        val status = paymentRequestResponse.status.toPaymentStatus()
        val discounts =
            (paymentRequestResponse.discounts ?: emptyList()).map { it.toPaymentDiscount() }
        // Null coupons become an empty list, and each coupon keeps only its code and message.
        val invalidCoupons =
            (paymentRequestResponse.invalidCoupons ?: emptyList()).map { invalidCouponResponse ->
                InvalidCoupon(invalidCouponResponse.couponCode, invalidCouponResponse.message)
            }

        // Several fields are renamed: amount becomes totalAmount, ralravanAmount becomes
        // ralravanFee, reference becomes jobNumber, jobReference becomes jobTitle and companyId
        // becomes tradeId. The due date is read as an ISO date-time and only its date part is
        // kept. A malformed due date throws DateTimeParseException, which is not caught here.
        return PaymentRequestDetails(
            paymentRequestId = paymentRequestResponse.id,
            status = status,
            totalAmount = paymentRequestResponse.amount,
            tradeAmount = paymentRequestResponse.tradeAmount,
            ralravanFee = paymentRequestResponse.ralravanAmount,
            discountAmount = paymentRequestResponse.discountAmount,
            discounts = discounts,
            invalidCoupons = invalidCoupons,
            dueDate =
                LocalDate.parse(paymentRequestResponse.dueDate, DateTimeFormatter.ISO_DATE_TIME),
            jobDescription = paymentRequestResponse.description,
            jobNumber = paymentRequestResponse.reference,
            jobId = paymentRequestResponse.jobId,
            tradeId = paymentRequestResponse.companyId,
            tradeName = paymentRequestResponse.tradeName,
            consumerEmail = paymentRequestResponse.consumerEmail,
            paymentUrl = paymentRequestResponse.paymentLink,
            jobTitle = paymentRequestResponse.jobReference,
        )
    }

    internal suspend fun removePaymentRequestDiscount(
        dataSource: PaymentRemoteDataSource,
        paymentRequestId: String,
    ): UpdatePaymentRequestDetails {
        // Any failure of this post propagates to removePaymentRequestDiscountResult, which turns
        // it into GenericError or DiscountError.
        val deleteDiscountsResponse =
            dataSource.bffApiService.postRemovePaymentRequestDiscount(paymentRequestId)
        // The removal response is converted with toUpdatePaymentRequestDetails, which becomes the
        // success value of the wrapper.
        return deleteDiscountsResponse.toUpdatePaymentRequestDetails()
    }
