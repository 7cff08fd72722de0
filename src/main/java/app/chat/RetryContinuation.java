/*
 * Holds the state of a suspended ChatClient.retry call. owner is the fixed receiver set at
 * construction and client is a mutable slot; invokeSuspend stores the resumed value and calls
 * owner.retry(this).
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final ChatClient owner;
    public ChatClient client;
    public Object result;
    public int labelBits;

    public RetryContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.retry(this);
    }
}
