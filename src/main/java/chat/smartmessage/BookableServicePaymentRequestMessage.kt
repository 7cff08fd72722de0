package chat.smartmessage

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

/**
 * A bookable service's payment request (BookableServicePaymentRequestSerializer's base): the
 * payment's type and the title, subtitle and icon its card shows. The Java SmartMessageType2
 * declares the same members as getters, which Kotlin properties cannot override.
 */
interface BookableServicePaymentRequestMessage : ChatTypeBase {
    val paymentType: ConfirmationPaymentType
    val title: String?
    val subtitle: String
    val iconName: String
}
