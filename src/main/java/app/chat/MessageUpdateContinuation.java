/*
 * Holds the state of a suspended ChatClient.updateMessages call. Its fields have room for a
 * channel id, the messages, the channel state, an iterator with its current message, and a hasNext
 * flag between resumes. invokeSuspend records the resumed value and re-enters updateMessages with
 * this object.
 */
package app.chat;

import io.getstream.chat.android.models.Message;
import channels.ChannelState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class MessageUpdateContinuation extends ContinuationImpl {
    public Object messages;
    public final ChatClient client;
    public int labelBits;
    public Object result;
    public String channelId;
    public Object input;
    public ChannelState channelData;
    public Iterator iterator;
    public Message message;
    public boolean hasNext;

    public MessageUpdateContinuation(ChatClient channelState, ContinuationImpl continuation) {
        super(continuation);
        this.client = channelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ChatClient.updateMessages(this.client, null, null, null, false, null, this);
    }
}
