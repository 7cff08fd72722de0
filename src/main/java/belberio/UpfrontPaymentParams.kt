/*
 * Upfront-payment variant of a payment confirmation, carrying a payment id and a confirmation type
 * chosen by the caller.
 */
package belberio

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.EntryPoint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.belberio.BrisaRoParams.UpfrontPayment")
data class UpfrontPaymentParams(
    val confirmationType: ConfirmationPaymentType,
    val entryPoint: EntryPoint,
    val jobId: String,
    val paymentId: String,
    val resultKey: String = "UpfrontPaymentResultKey"
) : PaymentConfirmation {
    /**
     * Unlike CardCheckParams, the type comes from the constructor, so it takes part in equals and
     * hashCode.
     */
    override val paymentType: ConfirmationPaymentType
        get() = confirmationType
    override val paymentLabel: String
        get() = resultKey
}
