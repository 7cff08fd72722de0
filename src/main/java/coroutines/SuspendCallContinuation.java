/*
 * Continuation for ErrorSource.call. It keeps two saved locals, the resumed result, the state
 * label and the ErrorSource instance that suspended.
 */
package coroutines;

import app.type.TypeInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ErrorSource L$0;
    public TypeInfo L$1;
    public Object result;
    public int label;
    public final /* synthetic */ ErrorSource this$0;

    public SuspendCallContinuation(ErrorSource errorSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = errorSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit on label flags a resumption, so call continues from the saved state instead
        // of starting over.
        this.label |= 0x80000000;
        // Re-enters through the captured instance, so the resumed call runs against the same
        // ErrorSource that suspended.
        return this.this$0.call(null, this);
    }
}
