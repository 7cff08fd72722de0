/*
 * Continuation for the suspending AddressFormatter.format call. It holds the saved local, the last
 * resumed result and the state label.
 */
package coroutines;

import app.compose.util.AddressFormatter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public ErrorSource L$0;
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption, so format reuses this
        // object instead of creating a fresh continuation.
        this.label |= 0x80000000;
        return AddressFormatter.format(null, this);
    }
}
