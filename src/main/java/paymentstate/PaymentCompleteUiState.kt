package paymentstate

import app.payment3.PaymentCompletedDetails
import com.ralravan.consumer.core.model.payment.PaymentCompleteType

/**
 * Payment complete's state: how it shows the payment (type), what it shows (content) and where it
 * goes next until the screen has gone there (navigation).
 */
data class PaymentCompleteUiState(
    val type: PaymentCompleteType,
    val content: PaymentCompleteUiContent,
    val navigation: PaymentCompleteNavigation? = null,
)

/** Going on to review the paid trade (its unique name) for the payment's job. */
data class PaymentCompleteNavigation(val tradeUniqueName: String, val jobId: String)

/**
 * What payment complete shows: loading, or the payment's title and button, with the completed
 * payment they were read from (its trade and job, for the button), null when it could not be read.
 */
sealed interface PaymentCompleteUiContent

data object PaymentCompleteLoading : PaymentCompleteUiContent

data class PaymentCompleteContent(
    val title: String,
    val buttonText: String,
    val payment: PaymentCompletedDetails? = null,
) : PaymentCompleteUiContent
