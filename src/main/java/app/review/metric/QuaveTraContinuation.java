package app.review.metric;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuaveTraContinuation extends ContinuationImpl {
    public final QuaveTraCollector owner;

    public int label;
    public Object result;

    public QuaveTraContinuation(QuaveTraCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit and re-enters owner.emit with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
