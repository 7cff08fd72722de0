/*
 * Continuation frame for DataLoader.load that keeps the latest result and a label; on resumption
 * it stores the result, sets the label's sign bit and calls load again with itself.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataLoader loader;

    public LoadSuspendContinuation(DataLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
