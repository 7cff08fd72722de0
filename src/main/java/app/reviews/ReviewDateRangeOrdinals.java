/*
 * Builds a lookup from each ReviewDateRangeOption ordinal to a branch number from 1 to 4, used by
 * switch statements over date ranges and filled once when the class loads.
 */
package app.reviews;

import com.ralravan.consumer.core.model.review.ReviewDateRangeOption;

// Maps each date range option's ordinal to its switch branch index.
public abstract class ReviewDateRangeOrdinals {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$review$ReviewDateRangeOption;

    static {
        // The array is sized to every constant, so options not listed keep 0; for example, a
        // lookup with LAST_3_MONTHS's ordinal gives 2.
        int[] ordinals = new int[ReviewDateRangeOption.values().length];
        // Each entry is guarded on its own, so if a constant is missing at runtime its
        // NoSuchFieldError is swallowed and the remaining entries still fill.
        try {
            ordinals[ReviewDateRangeOption.LAST_30_DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewDateRangeOption.LAST_3_MONTHS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewDateRangeOption.LAST_6_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewDateRangeOption.LAST_12_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$review$ReviewDateRangeOption = ordinals;
    }
}
