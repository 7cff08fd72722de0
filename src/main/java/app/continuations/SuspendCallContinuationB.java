/*
 * Keeps six object values and one int across suspensions of a_2's instance method c. Resuming
 * stores the result, marks the label and calls c on the owner with five null arguments and itself.
 */
package app.continuations;

import app.continuations.a_2;

public final class SuspendCallContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public a_2 L$0;
    
    public s9.b_2 L$1;
    
    public da.f_2 L$2;
    
    public Object L$3;
    
    public da.k_2 L$4;
    
    public s9.g_2 L$5;
    
    public int I$0;
    
    public Object result;
    
    public int resumeLabel;
    
    public final a_2 owner;
    
    public SuspendCallContinuationB(a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE keeps the lower label bits and flags a resumption for c.
        this.resumeLabel |= Integer.MIN_VALUE;
        int staticValue = a_2.e;
        return this.owner.c(null, null, null, null, null, this);
    }
}
