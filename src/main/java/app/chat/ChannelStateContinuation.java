/*
 * Holds the state of a suspended ChatClient.fetchChannelState call. invokeSuspend stores the
 * resumed value and re-enters fetchChannelState with this object as its continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelStateContinuation extends ContinuationImpl {
    public final ChatClient client;
    public int labelBits;
    public Object result;

    public ChatClient savedClient;

    public ChannelStateContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is OR-ed in, so the low bits survive: 3 becomes 0x80000003.
        this.labelBits |= Integer.MIN_VALUE;
        return ChatClient.fetchChannelState(this.client, null, null, null, this);
    }
}
