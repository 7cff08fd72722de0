/*
 * Holds the state of a suspended ChatClient.reconnect call. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits while keeping its low bits, and calls reconnect(false,
 * this) so the call resumes through this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public final ChatClient client;
    public ChatClient savedClient;
    public int labelBits;
    public Object result;

    public ReconnectContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        ChatClient.Companion factory = ChatClient.companion;
        return client.reconnect(false, this);
    }
}
