/*
 * Saved state for a suspended call to JobRecommendationSource.fetchListResult; this class assigns
 * only owner, result and label, leaving list and flag unset.
 */
package app.jobs2;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListResultContinuation extends ContinuationImpl {
    public final JobRecommendationSource owner;
    public Object result;
    public int label;
    public List list;
    public boolean flag;

    public ListResultContinuation(JobRecommendationSource jobRecommendationSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jobRecommendationSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the coming call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object e = JobRecommendationSource.fetchListResult(this.owner, false, null, this);
        // A suspended marker is returned as is; a finished value is first passed to v_2.box.
        if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return e;
        }
        return v_2.box(e);
    }
}
