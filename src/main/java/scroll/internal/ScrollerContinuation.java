/*
 * Continuation for ScrollSupport.perform: when resumed it keeps the result, sets the sign bit of
 * label, and calls perform again with null and itself.
 */
package scroll.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ScrollerContinuation extends ContinuationImpl {
    public final ScrollSupport oScrollSupport;
    public Object result;
    public int label;

    public ScrollerContinuation(ScrollSupport scrollSupport, ContinuationImpl completion) {
        super(completion);
        this.oScrollSupport = scrollSupport;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollSupport.perform(this.oScrollSupport, null, this);
    }
}
