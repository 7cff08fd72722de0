/*
 * Holds the state of a suspended updateDrafts call on ChatRepositories. Resuming records the
 * result, sets the sign bit of label and calls updateDrafts again with this object.
 */
package app.chat.repository;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.updateDrafts}. */
public final class MessagesInsertContinuation extends ContinuationImpl {

    /**
     * The list is kept across the suspension, because invokeSuspend passes null for it.
     */
    public List messages;
    public ChatRepositories repositories;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public MessagesInsertContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.updateDrafts(null, this);
    }
}
