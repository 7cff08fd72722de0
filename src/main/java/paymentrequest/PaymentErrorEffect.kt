/*
 * A function object: it is built with one discount result and the view model, then invoked with
 * the current payment state. It picks the next UI state and writes it into the view model's
 * payment request state. Only a result carrying new amounts touches the discount state; both error
 * cases keep the shown details and the applied flag as they were.
 */
package paymentrequest

import app.payment3.DiscountError
import app.payment3.PaymentError
import checkout.payment.DiscountErrorState
import checkout.payment.GenericErrorState
import checkout.payment.IdleState
import checkout.payment.PaymentState
import com.ralravan.consumer.core.model.payment.UpdatePaymentRequest.UpdatePaymentRequestDetails
import kotlinx.coroutines.flow.update

/**
 * Puts the outcome of applying (isApplying) or removing a discount code on the shown payment
 * request: the updated amounts and discounts, the server's message for a refused code, or the
 * generic error.
 */
class PaymentErrorEffect(
    private val result: PaymentError,
    private val viewModel: PaymentRequestViewModel,
    private val isApplying: Boolean,
) : (PaymentState) -> Unit {
    override fun invoke(state: PaymentState) {
        // Checked in order; a result that is neither updated details nor a discount error gets the
        // generic error.
        val uiState = when (result) {
            is UpdatePaymentRequestDetails -> {
                // Applying a code shows the first returned discount; removing one clears it.
                viewModel.discountState.update {
                    it.copy(discount = if (isApplying) result.discounts.firstOrNull() else null)
                }
                // discountState is copied from the given state, not from the flow that was just
                // updated above.
                IdleState(
                    paymentRequestDetails = state.paymentRequestDetails.copy(
                        totalAmount = result.amount,
                        tradeAmount = result.tradeAmount,
                        ralravanFee = result.ralravanAmount,
                        discountAmount = result.discountAmount,
                        discounts = result.discounts,
                        paymentUrl = result.paymentLink,
                    ),
                    discountState = state.discountState,
                    isDiscountCodeApplied = isApplying,
                )
            }

            is DiscountError -> DiscountErrorState(
                state.paymentRequestDetails, state.discountState, state.isDiscountCodeApplied, result.message,
            )

            else -> GenericErrorState(state.paymentRequestDetails, state.discountState, state.isDiscountCodeApplied)
        }
        // Only uiState is replaced; the other fields of the payment request state stay as they
        // are.
        viewModel.paymentRequestState.update { it.copy(uiState = uiState) }
    }
}
