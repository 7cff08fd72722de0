/*
 * Coroutine continuation for ReviewDetails.buildReviewDetail, with public fields for a data
 * source, text, holder, number, the resume result and a label.
 */
package app.review;

import app.holder.ValueHolder;
import app.review.detail.ReviewDetails;
import app.source.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewLoadContinuation extends ContinuationImpl {
    public DataSource dataSource;

    public String text;

    public ValueHolder valueHolder;

    public long number;

    public Object result;

    public int label;

    public ReviewLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label (-2147483648 is Integer.MIN_VALUE), then calls
        // buildReviewDetail again with this object as continuation and null or 0L for every other
        // argument.
        this.label |= -2147483648;
        Object result2 = ReviewDetails.buildReviewDetail(null, null, 0L, null, null, this);
        return result2;
    }
}
