/*
 * Holds the state of the payment-complete screen. The saved route supplies the completion type and
 * the payment reference, and the state starts as loading while a load of the payment details
 * begins at once. A retry runs that load again. A leave-review action, once details are shown,
 * tracks an analytics event and puts a navigation target into the state, which
 * onNavigationConsumed clears again.
 */
package app.payment

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import paymentdetails.GetPaymentCompleteDetailsUseCase
import app.payment5.PaymentCompleteScreenRoute
import paymentstate.PaymentCompleteContent
import paymentstate.PaymentCompleteLoading
import paymentstate.PaymentCompleteUiState
import app.analytics.events.TraderLeaveReviewClickEvent
import app.review.action.LeaveReviewSelected
import app.review.action.RetrySelected
import app.review.action.ReviewAction
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.TraderLeaveReviewClick
import paymentstate.PaymentCompleteNavigation

@HiltViewModel
class PaymentCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getPaymentCompleteDetailsUseCase: GetPaymentCompleteDetailsUseCase,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {
    /**
     * Read from the route once in init; every load asks the use case for this reference.
     */
    val paymentReference: String
    /**
     * The type is fixed at construction, while content and navigation are replaced through copy.
     */
    val uiState: MutableStateFlow<PaymentCompleteUiState>

    init {
        val type: PaymentCompleteType = savedStateHandle.toRoute<PaymentCompleteScreenRoute>().type
        paymentReference = savedStateHandle.toRoute<PaymentCompleteScreenRoute>().paymentId
        uiState = MutableStateFlow(PaymentCompleteUiState(type, PaymentCompleteLoading))
        // Starting the load from init means the first state the screen collects is already loading
        // with a request under way.
        resetAndLoadDetails()
    }

    fun resetAndLoadDetails() {
        // The body's locals stay visible in the while condition, and the loop retries until
        // loading is swapped in on a state no other writer changed in between, so a navigation set
        // at the same moment is kept.
        do {
            var value: PaymentCompleteUiState = uiState.value
            var default: PaymentCompleteLoading = PaymentCompleteLoading
        } while (!uiState.compareAndSet(value, value.copy(content = default)))
        viewModelScope.launch {
            val details = getPaymentCompleteDetailsUseCase(paymentReference)
            // Only the content changes: type and navigation keep whatever value they hold when the
            // details arrive.
            val content = PaymentCompleteContent(details.title, details.buttonText, details.payment)
            uiState.value = uiState.value.copy(content = content)
        }
    }

    /**
     * What the screen sends: a retry reads the payment again; leaving a review, once the payment
     * has been read, is tracked from the payment confirmation and goes on to review its trade.
     */
    fun onUserInteraction(action: ReviewAction) {
        when (action) {
            is RetrySelected -> resetAndLoadDetails()
            is LeaveReviewSelected -> {
                // Without loaded content, for example while still loading, the cast yields null
                // and the action is dropped, with nothing tracked or navigated.
                val payment = (uiState.value.content as? PaymentCompleteContent)?.payment ?: return
                viewModelScope.launch {
                    // Tracking runs in its own coroutine, so the navigation below is set without
                    // waiting for it.
                    analyticsManager.track(TraderLeaveReviewClickEvent(extraParams = TraderLeaveReviewClick(
                        jobId = payment.jobId,
                        location = LeaveReviewSourceScreen.PaymentConfirmation,
                        traderId = payment.companyId,
                        uniqueName = payment.tradeUniqueName,
                    )))
                }
                // The navigation target carries the trade's unique name and the job id and stays
                // in the state until onNavigationConsumed.
                uiState.value = uiState.value.copy(navigation = PaymentCompleteNavigation(payment.tradeUniqueName, payment.jobId))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The screen has gone where the state's navigation said. */
    fun onNavigationConsumed(navigation: PaymentCompleteNavigation) {
        // Whatever navigation is current is cleared; the argument is not read.
        uiState.value = uiState.value.copy(navigation = null)
    }
}
