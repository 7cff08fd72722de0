/*
 * Continuation bound to a j4_2: on resume it stores the result, marks label and calls c(null,
 * this) on that owner. The fields savedOwner and savedResult are not set in this class.
 */
package app.flow.internal;

import androidx.compose.material3.j4_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final j4_2 owner;
    public Object result;
    public int label;
    public j4_2 savedOwner;
    public Object savedResult;

    public StateMachineContinuation(j4_2 flowOwner, Continuation completion) {
        super(completion);
        this.owner = flowOwner;
    }

    @Override
    // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes label negative while its other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
