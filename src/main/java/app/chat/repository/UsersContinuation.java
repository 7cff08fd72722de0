/*
 * Holds the state of a suspended updateUsers call on ChatRepositories. Resuming records the
 * result, sets the sign bit of label and re-enters updateUsers with itself.
 */
package app.chat.repository;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.updateUsers}. */
public final class UsersContinuation extends ContinuationImpl {

    /**
     * The user collection is kept across the suspension, because invokeSuspend passes null for it.
     */
    public Collection users;
    public ChatRepositories repositories;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public UsersContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.updateUsers(null, this);
    }
}
