/*
 * Builds a polymorphic serializer for the payment request message types by pairing each listed
 * subclass with its generated serializer and passing both to SealedClassSerializer, which needs
 * the internal API opt-in declared here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package chat.smartmessage

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object BookableServicePaymentRequestSerializer {
    fun serializer(): KSerializer<*> {
        val baseClass: KClass<BookableServicePaymentRequestMessage> = BookableServicePaymentRequestMessage::class

        val subclasses: Array<KClass<out BookableServicePaymentRequestMessage>> = arrayOf(
            ServiceHoldFullPaymentRequestMessage::class,
            ServiceUpfrontPaymentAndHoldRequestMessage::class,
            ServiceUpfrontPaymentRequestMessage::class,
        )

        // Serializers must follow the same order as the subclasses above, because
        // SealedClassSerializer pairs the two arrays by position.
        val subclassSerializers: Array<KSerializer<out BookableServicePaymentRequestMessage>> = arrayOf(
            ServiceHoldFullPaymentRequestMessage.serializer(),
            ServiceUpfrontPaymentAndHoldRequestMessage.serializer(),
            ServiceUpfrontPaymentRequestMessage.serializer(),
        )

        // The first argument becomes the serial name of the base type in the descriptor.
        return SealedClassSerializer(
            "com.ralravan.consumer.core.model.chat.SmartMessage.BookableServicePaymentRequestMessage",
            baseClass,
            subclasses,
            subclassSerializers,
        )
    }
}
