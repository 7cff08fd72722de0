/*
 * Keeps the state of a suspended insertChannel call on ChatRepositories. On resume it records the
 * result, sets the sign bit of label and calls insertChannel again, passing itself.
 */
package app.chat.repository;

import io.getstream.chat.android.models.Channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ChatRepositories.insertChannel}. */
public final class ChannelInsertContinuation extends ContinuationImpl {

    /**
     * The channel is saved across the suspension, because invokeSuspend passes null for the
     * channel argument.
     */
    public Channel channel;
    public ChatRepositories repositories;
    public int label;
    public Object result;
    public final ChatRepositories repository;

    public ChannelInsertContinuation(ChatRepositories repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.insertChannel(null, this);
    }
}
