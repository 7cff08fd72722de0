/*
 * Kotlin coroutine continuation that keeps k_2 and i_2 values across a suspension of k_2.b. When
 * resumed, it stores the result and re-enters b with itself.
 */
package app.continuations;

import app.continuations.i_2;
import app.continuations.k_2;

public final class PageStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public k_2 L$0;
    
    public i_2 L$1;
    
    public Object result;
    
    public int resumeLabel;
    
    public final k_2 owner;
    
    public PageStoreContinuation(k_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation.
        return this.owner.b(null, this);
    }
}
