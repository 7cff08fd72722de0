/*
 * Frame for ThreadRepository.queryByParentId, with a parentId slot alongside repository, result
 * and label; invokeSuspend stores the value, flags label with its sign bit and re-enters
 * queryByParentId(null, this).
 */
package chat.thread.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoStringContinuation extends ContinuationImpl {
    public ThreadRepository repository;
    public String parentId;
    public Object result;
    public int label;
    public final ThreadRepository owner;

    public DaoStringContinuation(ThreadRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.queryByParentId(null, this);
    }
}
