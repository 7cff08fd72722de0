/*
 * Holds the state of a suspended PageDelegate.load call. When resumed, invokeSuspend stores the
 * result, sets the resumed flag and calls load again with this continuation, passing null for
 * load's other three arguments.
 */
package paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public final PageDelegate owner;
    public PageDelegate delegate;
    public String key;
    public Object result;
    public int flags;

    public DelegateContinuation(PageDelegate pd, ContinuationImpl completion) {
        super(completion);
        this.owner = pd;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        flags |= 0x80000000;
        int stability = PageDelegate.stability;
        return owner.load(null, null, null, this);
    }
}
