/*
 * Builds a table from each ConfirmationPaymentType ordinal to a switch case number: UPFRONT maps
 * to 1, HOLD_AND_CHARGE_UPFRONT to 2 and HOLD_FULL to 3.
 */
package job.confirmation;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

public abstract class ConfirmationPaymentSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType;

    static {
        // Sized by the enum's run-time constants; entries not assigned below stay 0, and the catch
        // blocks skip any listed constant missing at run time, so loading still succeeds.
        int[] mapping = new int[ConfirmationPaymentType.values().length];
        try {
            mapping[ConfirmationPaymentType.UPFRONT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ConfirmationPaymentType.HOLD_FULL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType = mapping;
    }
}
