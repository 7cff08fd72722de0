/*
 * Kotlin coroutine continuation that keeps a_2 and k_2 values across a suspension of a_2.d. When
 * resumed, it records the result and calls d again with itself.
 */
package app.continuations;

import app.continuations.a_2;
import app.continuations.k_2;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public a_2 L$0;
    
    public k_2 L$1;
    
    public Object result;
    
    public int resumeLabel;
    
    public final a_2 owner;
    
    public PageLoadContinuation(a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other label bits; under the Kotlin coroutine convention
        // this tells d that it is being resumed.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
