/*
 * Saved state for a suspended call to JobRecommendationSource.fetchCountedListResult; this class
 * assigns only owner, result and label, leaving list, flag and count unset. invokeSuspend
 * re-enters that method with this continuation.
 */
package app.jobs2;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCountContinuation extends ContinuationImpl {
    public final JobRecommendationSource owner;
    public Object result;
    public int label;
    public List list;
    public boolean flag;
    public int count;

    public ListCountContinuation(JobRecommendationSource jobRecommendationSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jobRecommendationSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        Object g = JobRecommendationSource.fetchCountedListResult(this.owner, false, null, this);
        // A suspended marker is passed up unchanged; only a finished value goes through v_2.box.
        if (g == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return g;
        }
        return v_2.box(g);
    }
}
