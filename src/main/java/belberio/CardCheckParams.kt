/*
 * Card-check variant of a payment confirmation, labelled by its result key and typed CARD_CHECK
 * unless decoding sets another type.
 */
package belberio

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.EntryPoint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This SerialName is the type discriminator that polymorphic decoding matches on.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.belberio.BrisaRoParams.CardCheck")
data class CardCheckParams(
    val entryPoint: EntryPoint,
    val jobId: String,
    val resultKey: String = "CardCheckResultKey"
) : PaymentConfirmation {
    // Serialized, but kept out of equals, hashCode and toString
    val confirmationType: ConfirmationPaymentType = ConfirmationPaymentType.CARD_CHECK

    /**
     * Returns the body property, which decoding can set, rather than a constant.
     */
    override val paymentType: ConfirmationPaymentType
        get() = confirmationType
    override val paymentLabel: String
        get() = resultKey
}
