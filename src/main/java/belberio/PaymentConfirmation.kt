package belberio

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the job payment web page (BrisaRo) confirms: a card check or an upfront payment. Kotlin form
 * of `PaymentConfirmation.java`; its serializer is the sealed one BrisaRoParamsSerializer also
 * builds (same serial name and subtypes), so routes carrying it find its NavType.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.belberio.BrisaRoParams")
sealed interface PaymentConfirmation {
    val paymentType: ConfirmationPaymentType

    val paymentLabel: String
}
