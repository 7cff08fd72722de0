/*
 * Fills, once during class initialization, a table that maps five PaymentStatus constants to the
 * codes 1 through 5; every other constant keeps 0.
 */
package app.payment.ui2;

import com.ralravan.consumer.core.model.payment.PaymentStatus;

// Ordinal lookup table used by switches over PaymentStatus
public abstract class PaymentStatusMapping {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$payment$PaymentStatus;

    static {
        int[] mapping = new int[PaymentStatus.values().length];
        try {
            // Each assignment has its own try block, so a constant absent at run time raises
            // NoSuchFieldError and leaves only its own slot at 0.
            mapping[PaymentStatus.AUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentStatus.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentStatus.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentStatus.REFUNDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$model$payment$PaymentStatus = mapping;
    }
}
