/*
 * Declares reaction storage as suspend-style methods that return the result or the Kotlin
 * suspension marker. Several of them need specific continuation classes from the sync code, so
 * they can only be called from there.
 */
package app.chat.repository;

import app.chat.sync.ReactionAddContinuation;

import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.SyncStatus;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ReactionRepository {

    Object selectReactionsWithSyncStatus(
            SyncStatus syncStatus, io.getstream.chat.android.state.sync.internal.t_2 continuation);

    Object clearAll(Continuation continuation);

    /**
     * The continuation must be of the sync-internal type l_2, and selectReactionsWithSyncStatus
     * needs t_2.
     */
    Object addReaction(Reaction reaction, io.getstream.chat.android.state.sync.internal.l_2 continuation);

    Object updateReaction(Reaction reaction, ContinuationImpl continuation);

    /**
     * A reaction is named here by message id and user id together with a Date, not by a Reaction
     * object.
     */
    Object deleteReaction(
            String messageId, String userId, Date date, ReactionAddContinuation continuation);

    /**
     * The status arrives as a raw int, unlike selectReactionsWithSyncStatus, which takes a
     * SyncStatus.
     */
    Object deleteReactionsByStatus(int i, Continuation continuation);

    Object selectReaction(
            String userId,
            String messageId,
            String reactionType,
            ContinuationImpl continuation);
}
