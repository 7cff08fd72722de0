/*
 * Resumable frame for the suspending CommunicationChannel.fetchChannel call. It keeps the value it
 * was resumed with and a state label, and on each resume it calls fetchChannel again, passing
 * itself as the continuation.
 */
package app.chat.messages2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunicationChannel owner;

    public ChannelFetchContinuation(CommunicationChannel communicationChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = communicationChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of the label are kept and
        // the flag is added; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChannel(null, null, this);
    }
}
