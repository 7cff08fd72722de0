/*
 * Serializable contract for a payment confirmation that exposes a ConfirmationPaymentType and a
 * label string; each implementation supplies both getters.
 */
package belberio;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

import serialization.SerializableModel;

@SerializableModel
public interface PaymentConfirmation {
    ConfirmationPaymentType getPaymentType();

    String getPaymentLabel();

    /**
     * Companion exposes BrisaRoParamsSerializer.INSTANCE as this interface's
     * serializer.
     */
    public static final BrisaRoParamsSerializer Companion = BrisaRoParamsSerializer.INSTANCE;
}
