/*
 * Keeps the state of a suspended selectMessage call on ChatRepositories. Resuming stores the
 * result, flags label with the sign bit and calls selectMessage again, passing this object.
 */
package app.chat.repository;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.selectMessage}. */
public final class MessageSelectContinuation extends ContinuationImpl {

    public Message message;
    public ChatRepositories repositories;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public MessageSelectContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The message argument is null here, since the saved message sits in the field above.
        return repository.selectMessage(null, this);
    }
}
