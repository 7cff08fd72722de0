package app.state5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sm0.c_2;

public final class ResumeContinuation extends c_2 {
    public Coordinator pending;
    public Object lastResult;
    public int label;
    public final Coordinator coordinator;

    public ResumeContinuation(Coordinator coordinator, c_2 continuationImpl) {
        super(continuationImpl);
        this.coordinator = coordinator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        lastResult = result;
        label |= Integer.MIN_VALUE;
        AtomicReferenceFieldUpdater updater = Coordinator.fieldUpdater;
        return this.coordinator.awaitResult(this);
    }
}
