/*
 * Resumable frame for CommunicationChannel.loadChannel. Besides the resume value and label, it has
 * public slots for a CommunicationChannel, a Channel, a ChannelRequest and a raw message List. On
 * each resume it calls loadChannel again with itself as the continuation.
 */
package app.chat.messages2;

import requests.ChannelRequest;
import io.getstream.chat.android.models.Channel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public CommunicationChannel communicationChannel;
    public Channel channel;
    public ChannelRequest channelRequest;
    public Object result;
    public int label;
    public List messages;
    public final CommunicationChannel owner;

    public ChannelLoadContinuation(CommunicationChannel communicationChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = communicationChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low label bits unchanged, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChannel(null, null, this);
    }
}
