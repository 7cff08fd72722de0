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

@HiltViewModel
class PaymentCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getPaymentCompleteDetailsUseCase: GetPaymentCompleteDetailsUseCase,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {
    val paymentReference: String
    val uiState: MutableStateFlow<PaymentCompleteUiState>

    init {
        // The same route is decoded twice from the handle: once for the type and once for the
        // payment id.
        val type: PaymentCompleteType = savedStateHandle.toRoute<PaymentCompleteScreenRoute>().type
        paymentReference = savedStateHandle.toRoute<PaymentCompleteScreenRoute>().paymentId
        uiState = MutableStateFlow(PaymentCompleteUiState(type, PaymentCompleteLoading))
        resetAndLoadDetails()
    }

    /**
     * Retries until compareAndSet succeeds, so a concurrent change is not overwritten. Only
     * content is reset to loading and type is kept. A new load is launched on every call.
     */
    fun resetAndLoadDetails() {
        do {
            var value: PaymentCompleteUiState = uiState.value
            var default: PaymentCompleteLoading = PaymentCompleteLoading
        } while (!uiState.compareAndSet(value, value.copy(content = default)))
        viewModelScope.launch {
            val details = getPaymentCompleteDetailsUseCase(paymentReference)
            val content = PaymentCompleteContent(details.title, details.buttonText, details.payment)
            uiState.value = uiState.value.copy(content = content)
        }
    }
}
