/*
 * Declares draft message storage as suspend-style methods that take a continuation and return
 * Object, which is the result or the Kotlin suspension marker. Several methods require a specific
 * continuation class rather than any Continuation, so only code holding that class can call them.
 * Sync status is written in two forms: an int for one draft and a SyncStatus for all drafts.
 */
package app.chat.repository;

import app.callbacks3.BatchContinuation;
import app.chat.entity.MessageEntity;
import app.chat.sync.DraftUpdateContinuation;

import io.getstream.chat.android.models.DraftMessage;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.SyncStatus;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DraftMessageRepository {

    Object insertDrafts(List messages, Continuation continuation);

    Object updateDraftMessage(String channelId, MessageEntity message, Continuation continuation);

    Object selectDraftMessages(String channelId, Continuation continuation);

    /**
     * Accepts only a BatchContinuation, unlike the generic continuations of most other methods
     * here.
     */
    Object selectDrafts(String str, BatchContinuation continuation);

    Object insertDraft(DraftMessage draftMessage, DraftUpdateContinuation continuation);

    /**
     * Requires a MessageSelectContinuation, whose invokeSuspend re-enters
     * ChatRepositories.selectMessage.
     */
    Object selectDraftByMessageId(String messageId, MessageSelectContinuation continuation);

    Object deleteDraft(String channelId, Continuation continuation);

    /**
     * Takes the status as a raw int for one draft id, while updateDraftsSyncStatus takes a
     * SyncStatus.
     */
    Object updateDraftSyncStatus(int status, String draftMessageId, Continuation continuation);

    Object updateDraftsSyncStatus(SyncStatus syncStatus, ContinuationImpl continuation);

    Object upsertDraft(DraftMessage draftMessage, ContinuationImpl continuation);

    Object clearAll(Continuation continuation);

    Object deleteMessage(Message message, Continuation continuation);

    /**
     * Requires a ChannelContinuation, the state object of ChatRepositories.selectMessages.
     */
    Object deleteDraftByChannel(String str, ChannelContinuation continuation);

    /**
     * Takes a cutoff Date with the string key and, like selectDrafts, needs a BatchContinuation.
     */
    Object selectDraftsSince(String str, Date date, BatchContinuation continuation);

    Object deleteDraftById(String channelId, Continuation continuation);

    Object deleteDrafts(String channelId, Continuation continuation);

    Object loadAllDrafts(Continuation continuation);

    Object updateDrafts(List messages, ContinuationImpl continuation);

    Object insertDraftMessage(Message message, ContinuationImpl continuation);
}
