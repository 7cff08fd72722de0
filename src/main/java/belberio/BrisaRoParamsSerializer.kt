/*
 * Builds a polymorphic serializer that restricts PaymentConfirmation to two parameter classes,
 * chosen by their SerialName discriminators.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package belberio

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object BrisaRoParamsSerializer {
    /**
     * Subclasses and serializers pair by index, so the two arrays must list them in the same
     * order.
     */
    fun serializer(): KSerializer<PaymentConfirmation> = SealedClassSerializer(
        "com.ralravan.consumer.core.model.belberio.BrisaRoParams",
        PaymentConfirmation::class,
        arrayOf(CardCheckParams::class, UpfrontPaymentParams::class),
        arrayOf(CardCheckParams.serializer(), UpfrontPaymentParams.serializer())
    )
}
