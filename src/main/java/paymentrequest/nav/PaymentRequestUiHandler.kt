/*
 * Runs one view model action chosen by an integer code on a single untyped input. Code 0 reads the
 * checkout result and passes a code-2 handler to withLoadedUi. The other codes cast the input to
 * PaymentState and rewrite mutableUiState, either toggling coupon visibility or enqueuing a
 * navigation event.
 */
package paymentrequest.nav

import androidx.lifecycle.viewModelScope
import checkout.payment.DiscountErrorState
import checkout.payment.GenericErrorState
import checkout.payment.IdleState
import checkout.payment.NavigateToPaymentCheckout
import checkout.payment.NavigateToPaymentSuccess
import checkout.payment.PaymentState
import checkout.payment.SubmittingState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import paymentrequest.PaymentRequestViewModel

/**
 * Handles several view model actions, selected by [action]:
 * 0 = payment checkout result, 1 = toggle the coupon form,
 * 2 = navigate to payment success, otherwise = navigate to payment checkout.
 */
internal class PaymentRequestUiHandler(
  private val viewModel: PaymentRequestViewModel,
  private val action: Int
) : (Any?) -> Unit {
  override fun invoke(input: Any?) {
    when (action) {
      0 -> {
        // A false result leaves the state unchanged.
        if (input as Boolean) {
          viewModel.withLoadedUi(PaymentRequestUiHandler(viewModel, 2))
        }
      }
      1 -> {
        val loadedUi = input as PaymentState
        val isVisible = loadedUi.isCouponFormVisible
        val show = !isVisible
        // The shown callback is launched only when the form goes from hidden to visible:
        // isVisible=false launches it and stores true, while isVisible=true skips it and stores
        // false.
        if (!isVisible) {
          viewModel.viewModelScope.launch { viewModel.onCouponFormShown() }
        }
        // The when expression must cover every PaymentState subtype, and copying each one keeps
        // its concrete type.
        val updatedUi = when (loadedUi) {
          is IdleState -> loadedUi.copy(isCouponFormVisible = show)
          is SubmittingState -> loadedUi.copy(isCouponFormVisible = show)
          is DiscountErrorState -> loadedUi.copy(isCouponFormVisible = show)
          is GenericErrorState -> loadedUi.copy(isCouponFormVisible = show)
        }
        viewModel.mutableUiState.update { it.copy(ui = updatedUi) }
      }
      2 -> {
        val loadedUi = input as PaymentState
        viewModel.mutableUiState.update {
          it.copy(
            navigation = viewModel.uiState.value.navigation
              .enqueue(NavigateToPaymentSuccess(loadedUi.details.id))
          )
        }
      }
      else -> {
        val loadedUi = input as PaymentState
        val details = loadedUi.details
        // The start callback runs in viewModelScope, separately from the navigation enqueue below.
        viewModel.viewModelScope.launch { viewModel.onPaymentCheckoutStarted(details) }
        viewModel.mutableUiState.update {
          it.copy(
            navigation = viewModel.uiState.value.navigation
              .enqueue(NavigateToPaymentCheckout(details.paymentLink))
          )
        }
      }
    }
  }
}
