/*
 * Resumes a suspended SnapshotStateHolder.saveUser call: it stores the resumed value, sets the
 * sign bit of label, and calls saveUser again with a null user and itself as the continuation,
 * returning its result unchanged.
 */
package chat.offline.userdb;

import io.getstream.chat.android.models.User;

public final class UserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SnapshotStateHolder owner;
    public User user;
    public Object value;
    public int label;
    public final SnapshotStateHolder repository;

    public UserContinuation(SnapshotStateHolder snapshotStateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = snapshotStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveUser(null, this);
    }
}
