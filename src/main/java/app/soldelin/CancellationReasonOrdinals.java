/*
 * Builds a table from each CancellationReason ordinal to a small case number from 1 to 5, for use
 * by switches over that enum.
 */
package app.soldelin;

import com.ralravan.consumer.core.model.trade.CancellationReason;

public abstract class CancellationReasonOrdinals {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$trade$CancellationReason;

    static {
        // The array is sized from the enum as loaded at run time, so any constant not listed here
        // stays 0, and a switch reading 0 falls to its default branch.
        int[] ordinals = new int[CancellationReason.values().length];
        // Each assignment has its own guard, so a constant missing at run time (NoSuchFieldError)
        // is skipped and the other entries still get set.
        try {
            ordinals[CancellationReason.COLD_CALLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CancellationReason.FAILED_VETTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CancellationReason.FALSIFIED_FEEDBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CancellationReason.GUARANTEE_PAYOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CancellationReason.UNRESOLVED_COMPLAINT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$trade$CancellationReason = ordinals;
    }
}
