/*
 * Holds the suspended state of a PermissionRationaleCollector emit call: invokeSuspend stores the
 * resumed value in result, sets the top bit of labelFlags and calls emit again with this
 * continuation.
 */
package app.preferences4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermissionRationaleContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public final PermissionRationaleCollector collector;
    public PermissionRationaleContinuation(PermissionRationaleCollector collector, Continuation continuation) {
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
