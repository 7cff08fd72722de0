/*
 * Builds a table that turns a ConfirmationPaymentType into an int case number for switching.
 * UPFRONT maps to 1, HOLD_AND_CHARGE_UPFRONT to 2, HOLD_FULL to 3, and any other constant to 0.
 */
package app.jobdetails;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

// Case lookup table for switches over ConfirmationPaymentType.
public abstract class ConfirmationPaymentSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType;

    static {
        // The array has one slot per enum constant and starts all zeros, so an unlisted or newer
        // constant falls through to a switch's default branch.
        int[] paymentTypeMap = new int[ConfirmationPaymentType.values().length];
        // Each write sits in its own try block so that one missing constant only leaves its own
        // slot at 0. For example, if HOLD_FULL is absent, UPFRONT and HOLD_AND_CHARGE_UPFRONT
        // still map to 1 and 2.
        try {
            paymentTypeMap[ConfirmationPaymentType.UPFRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypeMap[ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypeMap[ConfirmationPaymentType.HOLD_FULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all three writes, so readers never see a partly filled table.
        $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType = paymentTypeMap;
    }
}
