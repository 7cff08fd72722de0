/*
 * Declares message and channel storage as suspend-style methods: each takes a continuation and
 * returns Object, which is either the result or the Kotlin suspension marker. Some methods require
 * a particular continuation class, such as BatchContinuation or ContinuationImpl, instead of a
 * plain Continuation.
 */
package app.chat.repository;

import app.callbacks3.BatchContinuation;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface MessageRepository {

    Object updateChannelMessage(String cid, Message message, Continuation continuation);

    Object deleteChannel(String channelCid, Continuation continuation);

    Object selectMessages(String cid, ContinuationImpl continuation);

    Object insertMessage(Message message, ContinuationImpl continuation);

    Object insertMessages(List messages, ContinuationImpl continuation);

    /**
     * This is the only method with no data argument, and its continuation must be of the
     * sync-internal type n_2.
     */
    Object selectMessagesForSync(io.getstream.chat.android.state.sync.internal.n_2 continuation);

    Object clearAll(Continuation continuation);

    Object deleteMessage(Message message, Continuation continuation);

    Object deleteChannelMessage(String message, Continuation continuation);

    Object updateChannelMessages(String str, List list, ContinuationImpl continuation);

    /**
     * Needs a BatchContinuation, as deleteChannelMessagesBefore does too.
     */
    Object selectChannelMessages(String str, BatchContinuation continuation);

    /**
     * MembersContinuation holds the saved state when ChatRepositories.deleteMessagesByIds
     * suspends.
     */
    Object deleteMessagesByIds(Collection collection, Continuation continuation);

    /**
     * Takes a string key and a Date cutoff with a BatchContinuation.
     */
    Object deleteChannelMessagesBefore(String str, Date date, BatchContinuation continuation);

    Object insertChannel(Channel channel, ContinuationImpl continuation);
}
