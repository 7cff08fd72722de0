/*
 * Continuation for the suspend function ComponentHelpers.resume. session, request and result are
 * public fields, so that function can keep its values here between suspension and resumption.
 */
package app.continuation;

import app.callbacks.CallbackRequest;
import client.plugins.PluginClient;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public PluginClient session;
    public CallbackRequest request;
    public Object result;

    public SessionContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters resume with null for its three ordinary arguments. A state of 2 beforehand is
        // seen there as -2147483646.
        return ComponentHelpers.resume(null, null, null, this);
    }
}
