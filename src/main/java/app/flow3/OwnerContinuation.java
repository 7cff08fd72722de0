/*
 * Resume frame for ReviewPager.fetchTotalCount. It saves the resumed value, sets the sign bit of
 * label, and calls the static fetchTotalCount again with the owner, 0L, null and itself.
 */
package app.flow3;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final ReviewPager this$0;

    public OwnerContinuation(ReviewPager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReviewPager.fetchTotalCount(this.this$0, 0L, null, this);
    }
}
