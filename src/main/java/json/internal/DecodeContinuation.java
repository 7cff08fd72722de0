/*
 * Saved state for a suspended call to nq0.h0_2.a made for owner; this class assigns only owner,
 * result and label, leaving names, key, index, writer and descriptor unset.
 */
package json.internal;

import java.util.LinkedHashMap;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LinkedHashMap names;
    public Object result;
    public String key;
    public final nq0.h0_2 owner;
    public int label;
    public int index;
    public mm0.c_2 writer;
    public nq0.h0_2 descriptor;

    public DecodeContinuation(nq0.h0_2 owner, kotlin.coroutines.jvm.internal.BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call's result, suspended marker or value, is returned as is, with no wrapping.
        return nq0.h0_2.a(this.owner, null, this);
    }
}
