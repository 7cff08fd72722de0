/*
 * Builds one polymorphic serializer for every chat message type that implements ChatTypeBase. The
 * sealed-class serializer pairs each listed subclass with its serializer by position. When
 * encoding, it picks the serializer that matches the runtime class and tags the output with that
 * serializer's serial name. When decoding, it looks up the incoming tag to choose the serializer.
 * Four entries are the nested serializer objects of the message classes in this package, and one
 * object type goes through an ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.smartmessage

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Callers get the polymorphic serializer by calling serializer() on this object.
 */
object SmartMessageSerializers {

    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ChatTypeBase> {
        // Every call builds a new SealedClassSerializer. The class array and the serializer array
        // must stay the same length and in the same order, because a class can only be encoded
        // with the serializer at its own position. Duplicate serial names among the serializers
        // are rejected when it is built. The ObjectSerializer entry writes no fields and always
        // decodes to the single RalravanPaymentMessage instance.
        return SealedClassSerializer(
            "com.ralravan.consumer.core.model.chat.SmartMessage",
            ChatTypeBase::class,
            arrayOf(
                AddressRequestedMessage::class,
                AddressSharedMessage::class,
                AppointmentAcceptedMessage::class,
                AppointmentMessage::class,
                AppointmentRejectedMessage::class,
                ServiceCardCheckCompletedMessage::class,
                ServiceHoldFullPaymentCompletedMessage::class,
                ServiceUpfrontHoldPaymentCompletedMessage::class,
                ServiceUpfrontPaymentCompletedMessage::class,
                ServiceHoldFullPaymentRequestMessage::class,
                ServiceUpfrontPaymentAndHoldRequestMessage::class,
                ServiceUpfrontPaymentRequestMessage::class,
                RalravanPaymentMessage::class,
                NudgeMessage::class,
                NudgeMessageSecondReminder::class,
                PaymentMessage::class,
                QuoteMessage::class,
                ReviewReminderRequestedMessage::class,
                ReviewRequestedMessage::class,
                ServiceOpportunityCompletedMessage::class,
                TradeAcceptedServiceMessage::class,
                TranscriptionSummaryMessage::class,
            ),
            arrayOf(
                AddressRequestedMessage.serializer(),
                AddressSharedMessage.serializer(),
                AppointmentAcceptedMessage.serializer(),
                AppointmentMessage.serializer(),
                AppointmentRejectedMessage.serializer(),
                ServiceCardCheckCompletedMessage.serializer(),
                ServiceHoldFullPaymentCompletedMessage.serializer(),
                ServiceUpfrontHoldPaymentCompletedMessage.serializer(),
                ServiceUpfrontPaymentCompletedMessage.serializer(),
                ServiceHoldFullPaymentRequestMessage.serializer(),
                ServiceUpfrontPaymentAndHoldRequestMessage.serializer(),
                ServiceUpfrontPaymentRequestMessage.serializer(),
                ObjectSerializer(
                    "com.ralravan.consumer.core.model.chat.SmartMessage.RalravanPaymentMessage",
                    RalravanPaymentMessage,
                    arrayOf(),
                ),
                NudgeMessage.NudgeMessageSerializer,
                NudgeMessageSecondReminder.NudgeMessageSecondReminderSerializer,
                PaymentMessage.PaymentMessageSerializer,
                QuoteMessage.QuoteMessageSerializer,
                ReviewReminderRequestedMessage.serializer(),
                ReviewRequestedMessage.serializer(),
                ServiceOpportunityCompletedMessage.serializer(),
                TradeAcceptedServiceMessage.serializer(),
                TranscriptionSummaryMessage.serializer(),
            ),
        )
    }
}
