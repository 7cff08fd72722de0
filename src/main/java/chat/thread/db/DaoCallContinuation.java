/*
 * Frame for ThreadRepository.queryThreads, which takes only the continuation; on resumption it
 * records the value in result, sets the high bit of label and calls queryThreads(this).
 */
package chat.thread.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoCallContinuation extends ContinuationImpl {
    public ThreadRepository repository;
    public Object result;
    public int label;
    public final ThreadRepository owner;

    public DaoCallContinuation(ThreadRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.queryThreads(this);
    }
}
