package app.review.metric;

import coroutine.context.e_2;

import sm0.c_2;

public final class QuaveTraContinuation extends c_2 {
    public final QuaveTraCollector owner;

    public int label;
    public Object result;

    public QuaveTraContinuation(QuaveTraCollector owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit and re-enters owner.c with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
