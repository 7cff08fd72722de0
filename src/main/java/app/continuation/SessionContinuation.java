package app.continuation;

import app.callbacks.CallbackRequest;
import client.plugins.PluginClient;

public final class SessionContinuation extends sm0.c_2 {
    public int state;
    public PluginClient session;
    public CallbackRequest request;
    public Object result;

    public SessionContinuation(qm0.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return ComponentHelpers.resume(null, null, null, this);
    }
}
