/*
 * Holds the suspended state of a SignInSourceCollector emit call: invokeSuspend stores the resumed
 * value in result, sets the top bit of labelFlags and re-enters emit with this continuation.
 */
package app.preferences4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInSourceContinuation extends ContinuationImpl {
    public Object result;
    public final SignInSourceCollector collector;
    public int labelFlags;

    public SignInSourceContinuation(SignInSourceCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
