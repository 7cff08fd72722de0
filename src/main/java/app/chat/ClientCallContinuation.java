/*
 * Holds the state of a suspended ChatClient.markMessageRead call. invokeSuspend stores the resumed
 * value in result and calls markMessageRead again, passing null as the second argument and this
 * object as the continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientCallContinuation extends ContinuationImpl {
    public ChatClient savedClient;
    public Object savedValue;
    public final ChatClient client;
    public int labelBits;
    public Object result;

    public ClientCallContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ChatClient.markMessageRead(client, null, this);
    }
}
