/*
 * Runs one discount action for the payment request view model. With switchId 0 it only records an
 * analytics event carrying the typed code. Any other value calls the apply-discount use case with
 * the view model's requestId and hands the result to a PaymentErrorEffect through sendEffect.
 */
package paymentrequest

import app.analytics.events.DiscountVoucherEnteredEvent
import com.ralravan.frontendanalytics.DiscountVoucherEntered

// Tracks the entered discount code (switchId 0) or applies it.
class ApplyDiscountJob (
    private val viewModel: PaymentRequestViewModel,
    private val discountCode: String,
    private val switchId: Int
) {
    suspend fun run() {
        when (switchId) {
            0 -> {
                viewModel.analyticsManager.trackEvent(
                    DiscountVoucherEnteredEvent(
                        extraParams = DiscountVoucherEntered(
                            discountCode
                        )
                    )
                )
            }

            else -> {
                val result = viewModel
                    .applyPaymentRequestDiscountUseCase(viewModel.requestId, discountCode)
                // sendEffect runs the effect only while the combined state shows a PaymentState,
                // so a result arriving during loading or on an error screen is dropped.
                viewModel.sendEffect(
                    PaymentErrorEffect(
                        result,
                        viewModel,
                        true
                    )
                )
            }
        }
    }
}
