/*
 * Continuation for the static ObserverUtils.syncedDateRange, with no data source reference. When
 * resumed it records the result, sets the sign bit of continuationState and calls syncedDateRange
 * with two null arguments and itself. Its since, until, user and channel fields persist between
 * suspensions.
 */
package app.chat.persistence;

import app.observers.ObserverUtils;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncedDateRangeContinuation extends ContinuationImpl {

    public Date until;
    public String userId;
    public String channelType;
    public String channelId;
    public Date since;
    public Object savedResult;
    public int continuationState;

    public SyncedDateRangeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return ObserverUtils.syncedDateRange(null, null, this);
    }
}
