/*
 * Serializable ChatTypeBase subtype exposing a ConfirmationPaymentType plus title, subtitle and
 * icon name strings; its Companion field holds the BookableServicePaymentRequestSerializer
 * instance.
 */
package chat.smartmessage;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

import kotlinx.serialization.Serializable;

@Serializable
public interface SmartMessageType2 extends ChatTypeBase {
    BookableServicePaymentRequestSerializer Companion = BookableServicePaymentRequestSerializer.INSTANCE;

    ConfirmationPaymentType getPaymentType();

    String getTitle();

    String getSubtitle();

    String getIconName();
}
