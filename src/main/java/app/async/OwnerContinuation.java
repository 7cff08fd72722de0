package app.async;

import sm0.c_2;

public final class OwnerContinuation extends c_2 {
    public final SuspendOwner owner;

    public SuspendOwner previousOwner;

    public int label;
    public Object result;

    public OwnerContinuation(SuspendOwner owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit and re-enters owner.execute with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
