/*
 * Continuation for a suspending FlowSource.execute call. On resume, invokeSuspend stores the
 * incoming value in result and sets the sign bit of label. It then calls execute on receiver
 * again, passing null and this continuation.
 */
package app.network;

import net.rentarex.FlowPayload;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public FlowSource source;
    public FlowPayload payload;
    /**
     * The FlowSource whose execute is re-entered on each resume; it is fixed at construction.
     */
    public final FlowSource receiver;

    public DelegatingContinuation(
            final FlowSource receiver,
            final kotlin.coroutines.jvm.internal.ContinuationImpl delegate1) {

        super(delegate1);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(
            final Object p1) {

        this.result = p1;
        label |= 0x80000000;
        return this.receiver.execute(null, this);
    }
}
