/*
 * Continuation that, on resume, records the result, marks label and re-enters resumeOwner on its
 * ResultOwner, passing itself.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final ResultOwner owner;
    public Object result;

    public ResultContinuation(ResultOwner resultOwner, Continuation completion) {
        super(completion);
        this.owner = resultOwner;
    }

    @Override
    // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative while its other bits stay, a mark the owner
        // can read on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeOwner(null, this);
    }
}
