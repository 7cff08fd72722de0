/*
 * Builds a lookup from each ReviewSortOption ordinal to a branch number from 1 to 3, filled once
 * at class load for switch statements over sort options.
 */
package app.reviews;

import com.ralravan.consumer.core.model.review.ReviewSortOption;

// Maps each sort option's ordinal to its switch branch index.
public abstract class ReviewSortOrdinals {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$review$ReviewSortOption;

    static {
        // Options not listed, or missing at runtime and skipped through the caught
        // NoSuchFieldError, keep the default 0; for example, HIGHEST_RATED's ordinal gives 2.
        int[] ordinals = new int[ReviewSortOption.values().length];
        try {
            ordinals[ReviewSortOption.MOST_RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewSortOption.HIGHEST_RATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewSortOption.LOWEST_RATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$review$ReviewSortOption = ordinals;
    }
}
