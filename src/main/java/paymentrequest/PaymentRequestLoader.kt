/*
 * Dispatches a background job on switchId. A value of 2 removes the discount from the view model's
 * request and passes the result to a PaymentErrorEffect through sendEffect. Every other value,
 * including 1, only tracks that the voucher input was revealed.
 */
package paymentrequest

import app.analytics.events.DiscountVoucherInputRevealedEvent

// Runs one of the view model's background jobs, picked by switchId.
class PaymentRequestLoader (
    private val viewModel: PaymentRequestViewModel,
    private val switchId: Int
) {
    suspend fun run() {
        when (switchId) {
            2 -> {
                val result = viewModel.removePaymentRequestDiscountUseCase(viewModel.requestId)
                viewModel.sendEffect(PaymentErrorEffect(result, viewModel, false))
            }

            1 -> viewModel.analyticsManager.trackEvent(DiscountVoucherInputRevealedEvent())
            else -> viewModel.analyticsManager.trackEvent(DiscountVoucherInputRevealedEvent())
        }
    }
}
