/*
 * Stores the state of a suspended deleteReads call on ChatRepositories: two lists, an iterator,
 * the label and the delivered result. Resuming calls deleteReads again with this object as the
 * continuation.
 */
package app.chat.repository;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.deleteReads}. */
public final class ReactionsContinuation extends ContinuationImpl {

    public List pending;
    public List reactions;
    public ChatRepositories repositories;
    /**
     * Kept with the lists, so the place in the loop survives a suspension.
     */
    public Iterator iterator;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public ReactionsContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.deleteReads(null, this);
    }
}
