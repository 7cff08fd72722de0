package app.coroutines.continuations;

import androidx.lifecycle.n_2;

import io.getstream.chat.android.models.ConnectionState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for lifecycleOwner.a, chained to an Continuation parent. On resumption it stores the value
 * in result and always re-enters a with null as the first argument.
 */
public final class ConnectionContinuation extends ContinuationImpl {
    public ConnectionState.Connected connected;
    public final n_2 lifecycleOwner;
    public Object result;
    public n_2 savedOwner;
    public int label;

    public ConnectionContinuation(n_2 owner, Continuation continuation) {
        super(continuation);
        this.lifecycleOwner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.lifecycleOwner.a(null, this);
    }
}
