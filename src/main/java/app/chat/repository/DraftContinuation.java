/*
 * Stores the state of a suspended updateDraft call on ChatRepositories. Resuming records the
 * result, flags label with the sign bit and re-enters updateDraft with this object.
 */
package app.chat.repository;

import app.chat.entity.MessageEntity;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.updateDraft}. */
public final class DraftContinuation extends ContinuationImpl {

    /**
     * The drafts list and the single draft below are kept across the suspension, since
     * invokeSuspend passes null for both arguments.
     */
    public List drafts;
    public MessageEntity draft;
    public ChatRepositories repositories;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public DraftContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.updateDraft(null, null, this);
    }
}
