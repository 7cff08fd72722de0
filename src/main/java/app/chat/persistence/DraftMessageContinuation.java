/*
 * Continuation for LocalDataSource.saveDraft. On resume it stores the result, sets the sign bit of
 * continuationState and re-enters saveDraft with a null first argument and itself as the
 * continuation. The draftMessage field stays on this object between suspensions.
 */
package app.chat.persistence;

import io.getstream.chat.android.models.DraftMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftMessageContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public DraftMessage draftMessage;
    public Object savedResult;
    public int continuationState;
    public final LocalDataSource dataSource;

    public DraftMessageContinuation(LocalDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.dataSource.saveDraft(null, this);
    }
}
