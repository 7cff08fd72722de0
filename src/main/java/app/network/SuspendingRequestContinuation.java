/*
 * Continuation for a suspended FlowSource.executeRequest call, with fields for context, source,
 * response data, payload, result and label. On resume, invokeSuspend stores the incoming value and
 * sets the sign bit of label. It then calls executeRequest on receiver again, passing four nulls
 * and this continuation.
 */
package app.network;

import coroutine.context.ContextBase;
import http.HttpResponseData;
import net.rentarex.FlowPayload;

public final class SuspendingRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContextBase context;
    public Object result;
    public int label;
    public FlowSource source;
    public HttpResponseData responseData;
    public FlowPayload payload;
    public final FlowSource receiver;

    public SuspendingRequestContinuation(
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
        return this.receiver.executeRequest(null, null, null, null, this);
    }
}
