/*
 * Continuation for LocalDataSource.loadAll. On resume it stores the result, sets the sign bit of
 * continuationState and re-enters loadAll with a null first argument and itself. Its four
 * ArrayList fields, named for reactions, attachments, threads and polls, stay on this object
 * between suspensions.
 */
package app.chat.persistence;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {

    public LocalDataSource repository;
    public ArrayList reactions;
    public ArrayList attachments;
    public ArrayList threads;
    public ArrayList polls;
    public Object savedResult;
    public int continuationState;
    public final LocalDataSource dataSource;

    public ListContinuation(LocalDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.dataSource.loadAll(null, this);
    }
}
