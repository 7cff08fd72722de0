/*
 * Resumable frame for CommunicationChannel.syncChannel. It keeps the resume value, a state label
 * and slots for a CommunicationChannel and a SyncRequest. When resumed, it calls syncChannel again
 * with a null argument and itself as the continuation.
 */
package app.chat.messages2;

import requests.SyncRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSyncContinuation extends ContinuationImpl {
    public CommunicationChannel communicationChannel;
    public SyncRequest channelRequest;
    public Object result;
    public int label;
    public final CommunicationChannel owner;

    public ChannelSyncContinuation(CommunicationChannel communicationChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = communicationChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added; the remaining bits still hold the previous label value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncChannel(null, this);
    }
}
