/*
 * Saved state for a suspended call to JobRecommendationSource.fetchSerializableResult, which takes
 * one more argument than the other jobs2 calls; this class assigns only owner, result and label,
 * leaving set and list unset.
 */
package app.jobs2;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableResultContinuation extends ContinuationImpl {
    public final JobRecommendationSource owner;
    public Object result;
    public int label;
    public Set set;
    public List list;

    public SerializableResultContinuation(JobRecommendationSource jobRecommendationSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jobRecommendationSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the coming call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Serializable b = JobRecommendationSource.fetchSerializableResult(this.owner, false, null, null, this);
        // Suspension passes straight through; a Serializable result is handed to v_2.box.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return v_2.box(b);
    }
}
