/*
 * Resumes a suspended AnalyticsContext.c call: the resumed value is saved, label gets its sign bit
 * set, and c is called again with this object, with its result returned as it is.
 */
package app.chat.filters;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsContext owner;

    public OwnerContinuation(AnalyticsContext analyticsContext, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = analyticsContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
