/*
 * Continuation for a suspended FlowSource.executeClientRequest call, with fields for source,
 * client state, response data, context, result and label. On resume, invokeSuspend stores the
 * value and sets the sign bit of label. It then calls executeClientRequest on receiver with three
 * nulls and this continuation.
 */
package app.network;

import coroutine.context.ContextBase;
import http.HttpResponseData;

public final class SuspendingStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public FlowSource source;
    public ClientState clientState;
    public HttpResponseData responseData;
    public ContextBase context;
    public final FlowSource receiver;

    public SuspendingStateContinuation(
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
        return this.receiver.executeClientRequest(null, null, null, this);
    }
}
