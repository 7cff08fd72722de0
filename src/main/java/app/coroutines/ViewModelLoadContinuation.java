/*
 * Saves the locals of a suspended ViewModelLoader.load call in L$0, L$1, I$0 and I$1;
 * invokeSuspend records the resume result and re-enters load with this object.
 */
package app.coroutines;

import java.util.List;
import java.util.Set;

public final class ViewModelLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public Set L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ViewModelLoader this$0;

    public ViewModelLoadContinuation(ViewModelLoader viewModelLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes -2147483647 and label & Integer.MAX_VALUE
        // still gives 1.
        this.label |= Integer.MIN_VALUE;
        return ViewModelLoader.load(this.this$0, null, this);
    }
}
