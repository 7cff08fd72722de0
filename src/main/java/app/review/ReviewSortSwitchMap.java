/*
 * Maps ReviewSortOption ordinals to case numbers, HIGHEST_RATED to 1 and LOWEST_RATED to 2,
 * leaving other options 0; a constant absent at runtime throws NoSuchFieldError, which is ignored
 * and leaves its slot 0.
 */
package app.review;

import com.ralravan.consumer.core.model.review.ReviewSortOption;

public abstract class ReviewSortSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$review$ReviewSortOption;

    static {
        int[] is = new int[ReviewSortOption.values().length];
        try {
            is[ReviewSortOption.HIGHEST_RATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReviewSortOption.LOWEST_RATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$model$review$ReviewSortOption = is;
    }
}
