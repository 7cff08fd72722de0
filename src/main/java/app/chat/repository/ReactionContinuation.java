/*
 * Keeps the state of a suspended updateReaction call on ChatRepositories: the message id, user,
 * reaction, label and delivered result. On resume it flags label and calls updateReaction again,
 * passing itself.
 */
package app.chat.repository;

import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.updateReaction}. */
public final class ReactionContinuation extends ContinuationImpl {

    public String messageId;
    public ChatRepositories repositories;
    public User user;
    public int label;
    public Object result;
    public final ChatRepositories repository;
    /**
     * The reaction is saved across the suspension, since the re-entry passes null for the reaction
     * argument.
     */
    public Reaction reaction;

    public ReactionContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.updateReaction(null, this);
    }
}
