/*
 * Builds an int table once, when the class loads, indexed by ConfirmationPaymentType ordinal, so
 * switch statements can branch on small case numbers 1 to 4.
 */
package app.job.payment;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

// Ordinal lookup table for switches over ConfirmationPaymentType.
public abstract class ConfirmationPaymentTypeMapping {

    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType;

    static {
        int[] iArr = new int[ConfirmationPaymentType.values().length];
        // Each entry is guarded on its own: if a constant is absent from the runtime enum,
        // NoSuchFieldError is swallowed and that slot stays 0, which no case matches.
        try {
            iArr[ConfirmationPaymentType.UPFRONT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConfirmationPaymentType.HOLD_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ConfirmationPaymentType.CARD_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType = iArr;
    }
}
