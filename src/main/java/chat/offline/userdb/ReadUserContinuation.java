/*
 * Resumes a suspended SnapshotStateHolder.load call: the resumed value goes into value rather than
 * result, label gets its sign bit set, and load is called again with this object.
 */
package chat.offline.userdb;

public final class ReadUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public aq0.c_2 cursor;
    public Object value;
    public int label;
    public final SnapshotStateHolder repository;

    public ReadUserContinuation(SnapshotStateHolder snapshotStateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = snapshotStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
