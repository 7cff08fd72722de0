/*
 * Frame for ThreadRepository.upsertMessage that can keep a cid string, a Stream chat Message and
 * the repository across a suspension; resuming stores the value, sets label's sign bit and calls
 * upsertMessage(null, this).
 */
package chat.thread.db;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageContinuation extends ContinuationImpl {
    public ThreadRepository repository;
    public String cid;
    public Message message;
    public Object result;
    public int label;
    public final ThreadRepository owner;

    public MessageContinuation(ThreadRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.upsertMessage(null, this);
    }
}
