package app.session;

import app.session.b_2;
import app.session.g_2;

import sm0.c_2;

public final class LoadContinuation extends c_2 {
    public g_2 owner;
    public jl0.e_2 session;
    public Object result;
    public int stateBits;

    public final Object invokeSuspend(Object obj) {
        // On resume this stores the result, sets the sign bit and re-enters b_2.a with this
        // object.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return b_2.a(null, null, this);
    }

    public LoadContinuation(qm0.e_2 continuation) {
        super(continuation);
    }
}
