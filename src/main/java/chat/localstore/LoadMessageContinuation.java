/*
 * Continuation that lets LocalStore.loadMessage suspend and resume. Its typed slots keep the
 * store, a FlowCollector and a Mutex across suspension, and label records where to continue.
 */
package chat.localstore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.Mutex;

public final class LoadMessageContinuation extends ContinuationImpl {
    public LocalStore L$0;
    public FlowCollector L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final LocalStore this$0;

    public LoadMessageContinuation(LocalStore localStore, Continuation continuation) {
        super(continuation);
        this.this$0 = localStore;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // The sign bit marks a resumption, so loadMessage reuses this object instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMessage(null, this);
    }
}
