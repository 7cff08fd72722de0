/*
 * Builds a table from each ConfirmationPaymentType ordinal to a case number, from UPFRONT as 1 to
 * CARD_CHECK as 4, for switches over that enum. The array is sized from values() when the class
 * loads, so any constant not listed maps to 0.
 */
package app.actions2;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

public abstract class ConfirmationPaymentTypeSwitchMap
{
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType;

    static
    {
        int[] map = new int[ConfirmationPaymentType.values().length];

        // Each entry is set in its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError that leaves only its own slot at 0.
        try {
            map[ConfirmationPaymentType.UPFRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            map[ConfirmationPaymentType.HOLD_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            map[ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            map[ConfirmationPaymentType.CARD_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType = map;
    }
}
