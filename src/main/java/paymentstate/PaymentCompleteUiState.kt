package paymentstate

import com.ralravan.consumer.core.model.payment.PaymentCompleteType

/** Payment complete's state: how it shows the payment (type) and what it shows (content). */
data class PaymentCompleteUiState(
    val type: PaymentCompleteType,
    val content: PaymentCompleteUiContent,
)

/** What payment complete shows: loading, or the payment's title and button. */
sealed interface PaymentCompleteUiContent

data object PaymentCompleteLoading : PaymentCompleteUiContent

data class PaymentCompleteContent(
    val title: String,
    val buttonText: String,
) : PaymentCompleteUiContent
