/*
 * Declares storage for read state as suspend-style methods that return the result or the Kotlin
 * suspension marker. Reads can be selected, inserted, upserted or deleted, and can be updated by
 * message or by channel.
 */
package app.chat.repository;

import io.getstream.chat.android.models.Message;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ReadRepository {

    Object selectReads(String channelId, ContinuationImpl continuation);

    Object insertReads(List reads, Continuation continuation);

    Object clearAll(Continuation continuation);

    Object deleteReads(List reads, Continuation continuation);

    Object upsertReads(List reads, Continuation continuation);

    Object updateReadForMessage(Message message, Continuation continuation);

    /**
     * Requires a ChannelContinuation, the state object of ChatRepositories.selectMessages.
     */
    Object updateReadsByChannel(String channelId, ChannelContinuation continuation);
}
