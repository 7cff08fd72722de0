/*
 * Holds the suspended state of ImageLoader.execute: five saved locals, the last result passed in
 * on resumption, and a label.
 */
package image.loader;

import app.coroutines.tasks.ImageRequest;
import app.coroutines.tasks.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public ImageLoader L$0;
    public ImageRequest L$1;
    public RequestContext L$2;
    public ImageRequestState L$3;
    public SizedDrawable L$4;
    public Object result;
    public int label;
    /**
     * The loader whose execute method is resumed.
     */
    public final ImageLoader this$0;

    public ExecuteContinuation(ImageLoader imageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = imageLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        int i = ImageLoader.stability;
        // Re-enters execute with null and 0, passing this object so that the state saved in L$0 to
        // L$4 and label goes along with the call.
        return this.this$0.execute(null, 0, this);
    }
}
