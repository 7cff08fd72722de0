/*
 * Carries the state of a suspended deleteMessagesByIds call on ChatRepositories: the id
 * collection, an iterator, the label and the delivered result. Resuming re-enters
 * deleteMessagesByIds with this object.
 */
package app.chat.repository;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.deleteMessagesByIds}. */
public final class MembersContinuation extends ContinuationImpl {

    public Collection ids;
    public ChatRepositories repositories;
    /**
     * Saved together with ids, so the position in the iteration survives a suspension.
     */
    public Iterator iterator;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public MembersContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.deleteMessagesByIds(null, this);
    }
}
