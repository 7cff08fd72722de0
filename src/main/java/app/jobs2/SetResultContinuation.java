/*
 * Saved state for a suspended call to JobRecommendationSource.fetchSetResult; this class assigns
 * only owner, result and label, leaving set and flag unset.
 */
package app.jobs2;

import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetResultContinuation extends ContinuationImpl {
    public final JobRecommendationSource owner;
    public Object result;
    public int label;
    public Set set;
    public boolean flag;

    public SetResultContinuation(JobRecommendationSource jobRecommendationSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jobRecommendationSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the coming call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object a = JobRecommendationSource.fetchSetResult(this.owner, false, null, this);
        // Suspension passes straight through; a finished value is handed to v_2.box.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return v_2.box(a);
    }
}
