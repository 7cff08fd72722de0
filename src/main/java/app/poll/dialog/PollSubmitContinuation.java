/*
 * Continuation object for the suspending call c on PollSubmitFlow. It keeps the resumed value in
 * result and the state-machine step in label. Each resume calls c again with this object, so c
 * continues where it left off.
 */
package app.poll.dialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PollSubmitFlow state;

    public PollSubmitContinuation(PollSubmitFlow state, Continuation continuation) {
        super(continuation);
        this.state = state;
    }

    public final Object invokeSuspend(Object obj) {
        // Stores the delivered result, flags the resume and re-enters the suspended call.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.c(null, this);
    }
}
