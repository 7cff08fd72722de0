/*
 * Holds the state of a suspended ChatClient.connect call, with fields for a current user, a saved
 * value, a flag and a timestamp. invokeSuspend records the resumed value, sets the top bit of
 * labelBits and calls connect again with null arguments and this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public final ChatClient client;
    public Object currentUser;
    public Object savedValue;
    public boolean flag;
    public Object result;
    public int labelBits;
    public Long timestamp;

    public ConnectContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        ChatClient.Companion factory = ChatClient.companion;
        return client.connect(null, null, null, this);
    }
}
