/*
 * Resumes a suspended fetchInstallationId call. It records the incoming result, sets the sign bit
 * of state and calls that method again with itself, returning its value unchanged, suspend marker
 * included.
 */
package app.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {

    public final FirebaseInstallationIdProvider target;
    public FirebaseInstallationIdProvider parent;
    public int state;
    public Object result;

    public StepContinuation(FirebaseInstallationIdProvider fid, ContinuationImpl completion) {
        super(completion);
        this.target = fid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return target.fetchInstallationId(this);
    }
}
