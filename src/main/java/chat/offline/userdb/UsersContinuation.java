/*
 * Resumes a suspended SnapshotStateHolder.saveUsers call: it stores the resumed value, sets the
 * sign bit of label, and calls saveUsers again with a null list and itself as the continuation,
 * returning its result unchanged.
 */
package chat.offline.userdb;

import java.util.ArrayList;

public final class UsersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SnapshotStateHolder owner;
    public ArrayList users;
    public Object value;
    public int label;
    public final SnapshotStateHolder repository;

    public UsersContinuation(SnapshotStateHolder snapshotStateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = snapshotStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveUsers(null, this);
    }
}
