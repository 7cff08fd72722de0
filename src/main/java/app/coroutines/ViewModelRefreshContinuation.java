/*
 * Saves a ContentState, a List and a Set across suspension of ViewModelLoader.refresh;
 * invokeSuspend stores the resume result, sets the sign bit of label without touching its lower
 * bits, and re-enters refresh with null and this object.
 */
package app.coroutines;

import app.addtrades.ContentState;

import java.util.List;
import java.util.Set;

public final class ViewModelRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentState L$0;
    public List L$1;
    public Set L$2;
    public Object result;
    public int label;
    public final ViewModelLoader this$0;

    public ViewModelRefreshContinuation(ViewModelLoader viewModelLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewModelLoader.refresh(this.this$0, null, this);
    }
}
