/*
 * Resumable frame for CommunicationChannel.updateChannel. It holds the resume value, a state label
 * and an UpdateRequest slot, and each resume calls updateChannel again with two null arguments and
 * itself as the continuation.
 */
package app.chat.messages2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import updates.UpdateRequest;

public final class ChannelUpdateContinuation extends ContinuationImpl {
    public UpdateRequest channelRequest;
    public Object result;
    public int label;
    public final CommunicationChannel owner;

    public ChannelUpdateContinuation(CommunicationChannel communicationChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = communicationChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low label bits as they were, so label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateChannel(null, null, this);
    }
}
