/*
 * Holds the state of a suspended ChatClient.disconnect call, with fields for a user id, a flag and
 * a saved client. invokeSuspend records the resumed value, marks labelBits and calls
 * disconnect(false, this).
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public final ChatClient client;
    public boolean flag;
    public int labelBits;
    public Object result;
    public String userId;
    public ChatClient savedClient;

    public DisconnectContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        ChatClient.Companion companion = ChatClient.companion;
        return client.disconnect(false, this);
    }
}
