/*
 * Resumes a suspended SnapshotStateHolder.remove call by saving the resumed value, setting the
 * sign bit of label, and calling remove again with a null first argument and itself.
 */
package chat.offline.userdb;

public final class RemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SnapshotStateHolder owner;
    public Object value;
    public int label;
    public final SnapshotStateHolder repository;

    public RemoveContinuation(SnapshotStateHolder snapshotStateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = snapshotStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.remove(null, this);
    }
}
