/*
 * Continuation frame holding owner and session slots across suspension. On resume it stores the
 * result, sets the sign bit of stateBits and re-enters b_2.a with nulls and itself.
 */
package app.session;

import app.session.b_2;
import app.session.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public g_2 owner;
    public jl0.e_2 session;
    public Object result;
    public int stateBits;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return b_2.a(null, null, this);
    }

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
