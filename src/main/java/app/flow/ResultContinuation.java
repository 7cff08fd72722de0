/*
 * Resumes a suspended media fetch. It stores the incoming result, sets the sign bit of state and
 * calls fetchMedia again with itself. The suspend marker is passed back unchanged, and any other
 * return is wrapped in a Result.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.room.result.Result;

public final class ResultContinuation extends ContinuationImpl {

    public final MediaRepository owner;
    public int state;
    public Object result;

    public ResultContinuation(MediaRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object r = owner.fetchMedia(null, null, false, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
