/*
 * Holds the saved state of a suspended clearAll call on ChatRepositories. On resume, invokeSuspend
 * stores the delivered result, flags label and calls clearAll again with this object as its
 * continuation.
 */
package app.chat.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.clearAll}. */
public final class ChannelConfigContinuation extends ContinuationImpl {

    public ChatRepositories repositories;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public ChannelConfigContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the lower bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        return repository.clearAll(this);
    }
}
