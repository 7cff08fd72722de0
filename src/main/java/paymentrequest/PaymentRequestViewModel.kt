/*
 * Holds the state of the payment request screen. It loads the request's details for the id from
 * the navigation route and keeps the load result and the discount input in two separate flows. It
 * merges these with the discount-code feature flag into one StateFlow that the UI observes.
 * Discount jobs use the exposed use cases, analytics manager and requestId, and push their results
 * back through sendEffect. Loading starts at construction and can be rerun with
 * resetPaymentRequest.
 */
package paymentrequest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsManager
import app.analytics.events.PaymentRequestProceedToPaymentEvent
import app.featureflag.FeatureFlagFlowProvider
import app.payment.usecase.ApplyPaymentRequestDiscountUseCase
import app.payment.usecase.GetPaymentRequestDetailsUseCase
import app.payment.usecase.RemovePaymentRequestDiscountUseCase
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.frontendanalytics.PaymentRequestProceedToPayment
import checkout.payment.DiscountErrorState
import checkout.payment.GenericErrorState
import com.ralravan.consumer.feature.payment.paymentrequest.state.GenericErrorUi
import checkout.payment.IdleState
import com.ralravan.consumer.feature.payment.paymentrequest.state.NetworkErrorUi
import checkout.payment.PaymentDiscountState
import checkout.payment.PaymentRequestState
import checkout.payment.PaymentState
import com.ralravan.consumer.feature.payment.paymentrequest.state.PaymentUiLoading
import checkout.payment.SubmittingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import paymentrequest.nav.PaymentRequestScreenRoute
import javax.inject.Inject

@HiltViewModel
class PaymentRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeFeatureFlagUseCase: FeatureFlagFlowProvider,
    private val getPaymentRequestDetailsUseCase: GetPaymentRequestDetailsUseCase,
    val applyPaymentRequestDiscountUseCase: ApplyPaymentRequestDiscountUseCase,
    val removePaymentRequestDiscountUseCase: RemovePaymentRequestDiscountUseCase,
    val analyticsManager: AnalyticsManager
) : ViewModel() {
    /**
     * Read once from the typed route in the saved state; every load, apply and remove call uses
     * this id.
     */
    val requestId: String = savedStateHandle.toRoute<PaymentRequestScreenRoute>().paymentId

    /**
     * Raw load result; the discount state inside any PaymentState here is replaced on each
     * emission of state.
     */
    internal val paymentRequestState = MutableStateFlow(
        PaymentRequestState(uiState = PaymentUiLoading)
    )

    /**
     * Kept apart from the load result so a discount change needs no reload;
     * mapToPaymentRequestState copies it into whichever PaymentState is shown.
     */
    internal val discountState = MutableStateFlow(
        PaymentDiscountState()
    )

    /**
     * Started eagerly, so it is collected from construction and state.value stays current with no
     * UI observer. combine emits only after all three sources have emitted, so until then
     * initialValue shows loading.
     */
    val state: StateFlow<PaymentRequestState> = combine(
        paymentRequestState,
        discountState,
        observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.DISCOUNT_CODE),
        ::mapToPaymentRequestState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PaymentRequestState(uiState = PaymentUiLoading)
    )

    // Runs the effect only while a payment request is shown
    fun sendEffect(effect: PaymentState.() -> Unit) {
        // Reads the combined state, so the effect sees the discount state already merged with the
        // feature flag.
        val uiState = state.value.uiState
        if (uiState is PaymentState) {
            effect(uiState)
        }
    }

    /**
     * Property initialisers and init blocks run in declaration order, so requestId and the flows
     * above exist before this first load.
     */
    init {
        resetPaymentRequest()
    }

    fun resetPaymentRequest() {
        // Loading is set synchronously before the launch, so on a retry the screen leaves an error
        // state at once.
        paymentRequestState.update {
            it.copy(uiState = PaymentUiLoading)
        }
        viewModelScope.launch {
                val result = getPaymentRequestDetailsUseCase(requestId)
                when (result) {
                    is TradesSuccessResult<*> -> {
                        // The success payload is cast to PaymentRequestDetails to read its fields.
                        val paymentRequest = result.trades as PaymentRequestDetails

                        // A discount amount above zero marks a code as already applied: for
                        // example, a value of 5 gives true and 0 gives false.
                        val hasDiscount = paymentRequest.discountAmount.value > 0

                        paymentRequestState.update {
                            it.copy(
                                uiState = IdleState(
                                    paymentRequestDetails = paymentRequest,
                                    discountState = discountState.value,
                                    isDiscountCodeApplied = hasDiscount
                                )
                            )
                        }
                    }

                    // An error result replaces the whole UI state, so no PaymentState is shown and
                    // sendEffect ignores effects until a reload succeeds.
                    NetworkErrorResult -> {
                        paymentRequestState.update {
                            it.copy(uiState = NetworkErrorUi)
                        }
                    }

                    GenericErrorResult -> {
                        paymentRequestState.update {
                            it.copy(uiState = GenericErrorUi)
                        }
                    }
                }
        }
    }

    /**
     * Going on to the hosted checkout is tracked for the request's job and trade (the first
     * commit's PaymentRequestUiHandler launches this before it navigates).
     */
    suspend fun onPaymentCheckoutStarted(details: PaymentRequestDetails) {
        analyticsManager.track(
            PaymentRequestProceedToPaymentEvent(
                extraParams = PaymentRequestProceedToPayment(
                    jobId = details.jobId,
                    traderId = details.tradeId.toLong()
                )
            )
        )
    }

    private fun mapToPaymentRequestState(
        state: PaymentRequestState,
        discountState: PaymentDiscountState,
        isDiscountCodeEnabled: Boolean
    ): PaymentRequestState {
        // The flag is written into the discount state on every combine, so toggling it updates the
        // screen without touching either mutable flow.
        val updatedDiscountState = discountState.copy(isDiscountCodeEnabled = isDiscountCodeEnabled)
        // Only PaymentState subtypes carry a discount state. Each of the four listed subtypes gets
        // the merged copy, and loading or error UI states pass through unchanged.
        val updatedUiState = when (val uiState = state.uiState) {
            is PaymentState -> when (uiState) {
                is DiscountErrorState -> uiState.copy(
                    discountState = updatedDiscountState
                )

                is GenericErrorState -> uiState.copy(
                    discountState = updatedDiscountState
                )

                is IdleState -> uiState.copy(
                    discountState = updatedDiscountState
                )

                is SubmittingState -> uiState.copy(
                    discountState = updatedDiscountState
                )
            }

            else -> uiState
        }

        // Only uiState changes; the rest of the raw state, such as navigation, is kept as it was.
        return state.copy(
            uiState = updatedUiState,
            navigation = state.navigation
        )
    }
}
