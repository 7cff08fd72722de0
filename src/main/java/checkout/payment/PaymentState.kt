package checkout.payment

import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

/**
 * A payment request on screen, with its discount state and whether a discount code is applied.
 */
sealed interface PaymentState : PaymentUiState {
    val paymentRequestDetails: PaymentRequestDetails
    val discountState: PaymentDiscountState
    val isDiscountCodeApplied: Boolean
}

data class IdleState(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountCodeApplied: Boolean,
) : PaymentState

data class SubmittingState(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountCodeApplied: Boolean,
) : PaymentState

/** The server refused a discount code; errorMessage is its text. */
data class DiscountErrorState(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountCodeApplied: Boolean,
    val errorMessage: String,
) : PaymentState

/** A discount change failed for another reason; the request stays as it was. */
data class GenericErrorState(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountCodeApplied: Boolean,
) : PaymentState
