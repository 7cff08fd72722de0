/*
 * Holds the suspended state of a SyncRepository collect call, keeping key and mutex fields
 * alongside result. invokeSuspend stores the resumed value, sets the top bit of labelFlags and
 * calls collect again with this continuation.
 */
package app.sync.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object key;
    public aq0.c_2 mutex;
    public Object result;
    public final SyncRepository repository;
    public int labelFlags;

    public CollectContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        int flags = SyncRepository.defaultFlags;
        return this.repository.collect(this);
    }
}
