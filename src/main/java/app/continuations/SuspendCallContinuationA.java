/*
 * Continuation for the static a_2.a suspend call. Fields L$0 to L$6 and I$0 keep its values
 * between suspensions, and invokeSuspend stores the result and re-enters a_2.a with six null
 * arguments and this continuation.
 */
package app.continuations;

import x9.o_2;
import app.continuations.a_2;

public final class SuspendCallContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public a_2 L$0;
    
    public o_2 L$1;
    
    public s9.b_2 L$2;
    
    public da.f_2 L$3;
    
    public Object L$4;
    
    public da.k_2 L$5;
    
    public s9.g_2 L$6;
    
    public int I$0;
    
    public Object result;
    
    public int resumeLabel;
    
    public final a_2 owner;
    
    public SuspendCallContinuationA(a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves the other bits untouched and marks the call as a resume,
        // following the Kotlin coroutine convention.
        this.resumeLabel |= Integer.MIN_VALUE;
        return a_2.a(this.owner, null, null, null, null, null, null, this);
    }
}
