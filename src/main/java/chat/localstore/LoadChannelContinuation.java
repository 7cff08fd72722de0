/*
 * Continuation that lets LocalStore.loadChannel suspend and resume. The L$ fields keep its locals,
 * label records the resume point, and invokeSuspend stores the result and re-enters loadChannel.
 */
package chat.localstore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadChannelContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final LocalStore this$0;

    public LoadChannelContinuation(LocalStore localStore, Continuation continuation) {
        super(continuation);
        this.this$0 = localStore;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Setting the sign bit tells loadChannel this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChannel(null, this);
    }
}
