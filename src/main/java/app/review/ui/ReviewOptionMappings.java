/*
 * Builds two lookup tables once, at class load, that turn a ReviewSortOption or
 * ReviewDateRangeOption ordinal into a case number starting at 1, so switches on these enums read
 * the table rather than the ordinals.
 */
package app.review.ui;

import com.ralravan.consumer.core.model.review.ReviewDateRangeOption;
import com.ralravan.consumer.core.model.review.ReviewSortOption;

public abstract class ReviewOptionMappings {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$review$ReviewSortOption;
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$review$ReviewDateRangeOption;

    static {
        // Sized by the enum's runtime constant count; any constant not listed below keeps the
        // default 0. Example: if HIGHEST_RATED has ordinal 1, sortOptions[1] becomes 2.
        int[] sortOptions = new int[ReviewSortOption.values().length];
        try {
            // A missing constant raises NoSuchFieldError; catching it skips only that entry,
            // leaving it 0, so the rest of the table still fills.
            sortOptions[ReviewSortOption.MOST_RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortOptions[ReviewSortOption.HIGHEST_RATED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortOptions[ReviewSortOption.LOWEST_RATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$review$ReviewSortOption = sortOptions;
        // Same pattern for date ranges: LAST_30_DAYS through LAST_12_MONTHS map to 1 through 4.
        int[] dateRangeOptions = new int[ReviewDateRangeOption.values().length];
        try {
            dateRangeOptions[ReviewDateRangeOption.LAST_30_DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateRangeOptions[ReviewDateRangeOption.LAST_3_MONTHS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateRangeOptions[ReviewDateRangeOption.LAST_6_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateRangeOptions[ReviewDateRangeOption.LAST_12_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$review$ReviewDateRangeOption = dateRangeOptions;
    }
}
