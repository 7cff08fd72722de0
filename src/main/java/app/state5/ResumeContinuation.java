/*
 * Suspension frame for Coordinator.awaitResult: invokeSuspend stores the value in lastResult, sets
 * the top bit of label, and calls awaitResult with this frame on the coordinator given at
 * construction.
 */
package app.state5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Coordinator pending;
    public Object lastResult;
    public int label;
    public final Coordinator coordinator;

    public ResumeContinuation(Coordinator coordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.coordinator = coordinator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        lastResult = result;
        label |= Integer.MIN_VALUE;
        AtomicReferenceFieldUpdater updater = Coordinator.fieldUpdater;
        // The result is returned unchanged, suspended marker included.
        return this.coordinator.awaitResult(this);
    }
}
