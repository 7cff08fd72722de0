/*
 * Keeps the state of a suspended updateChannelMessages call on ChatRepositories: the saved
 * messages and cid, the label and the delivered result. Resuming calls updateChannelMessages again
 * with this object.
 */
package app.chat.repository;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.updateChannelMessages}. */
public final class ChannelUpdateContinuation extends ContinuationImpl {

    public List messages;
    public ChatRepositories repositories;
    public String cid;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public ChannelUpdateContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Both arguments are null here, because messages and cid are already held in the fields
        // above.
        return repository.updateChannelMessages(null, null, this);
    }
}
