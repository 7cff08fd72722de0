/*
 * Zero-argument factory that creates a new ReviewPagingSource on every invoke. Each source is tied
 * to the captured ReviewPager, the page size and the sort-and-filter options.
 */
package app.flow3;

import app.feed.sort.ReviewsSortAndFilterOptions;

public final class ModelCreator implements kotlin.jvm.functions.Function0 {

    public final ReviewPager this$0;
    public final long $pageSize;
    public final ReviewsSortAndFilterOptions $handler;

    public ModelCreator(ReviewPager first, long second, ReviewsSortAndFilterOptions options) {
        this.this$0 = first;
        this.$pageSize = second;
        this.$handler = options;
    }

    @Override
    public final Object invoke() {
        return this.this$0.new ReviewPagingSource(this.$pageSize, this.$handler);
    }
}
