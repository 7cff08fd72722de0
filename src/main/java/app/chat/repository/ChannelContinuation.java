/*
 * Carries the state of a suspended selectMessages call on ChatRepositories: the result delivered
 * on resume, the flagged label and the saved cid. It then re-enters selectMessages with itself as
 * the continuation.
 */
package app.chat.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.selectMessages}. */
public final class ChannelContinuation extends ContinuationImpl {

    public ChatRepositories repositories;
    /**
     * The cid is kept here across the suspension, because the re-entry passes null as the
     * argument.
     */
    public String cid;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public ChannelContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.selectMessages(null, this);
    }
}
