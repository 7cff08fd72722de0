/*
 * Stores the resumed value and label for one suspended emit call. When resumed, it calls emit
 * again, passing null in place of the item and itself as the continuation.
 */
package app.flow3;

/**
 * Frame for resuming PagingDataFlow.emit.
 */
public final class ClientContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final PagingDataFlow this$0;

    public ClientContinuation(PagingDataFlow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label marks that this frame is re-entering emit, not starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
