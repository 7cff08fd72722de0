/*
 * Holds the suspended state of a SyncRepository save call, with provider and lastRepository fields
 * beside result. invokeSuspend stores the resumed value, sets the top bit of labelFlags and
 * re-enters save with this continuation.
 */
package app.sync.internal;

import chat.providers.ChatProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public ChatProvider provider;
    public SyncRepository lastRepository;
    public Object result;
    public final SyncRepository repository;
    public int labelFlags;

    public SaveStateContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.save(null, this);
    }
}
