/*
 * Holds the state of a suspended ChatClient.resume call, including a timestamp kept between
 * suspensions. invokeSuspend records the resumed value, sets the top bit of labelBits and calls
 * resume(null, this).
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ChatClient client;
    public Long timestamp;
    public int labelBits;
    public Object result;

    public ResumeContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;

        ChatClient.Companion companion = ChatClient.companion;
        return client.resume(null, this);
    }
}
