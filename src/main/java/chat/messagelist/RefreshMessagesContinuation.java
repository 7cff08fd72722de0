/*
 * Continuation through which MessageLoader.refreshMessages resumes. It holds a loader slot, the
 * resumed result and the label.
 */
package chat.messagelist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshMessagesContinuation extends ContinuationImpl {
    public MessageLoader L$0;
    public Object result;
    public int label;
    public final MessageLoader this$0;

    public RefreshMessagesContinuation(MessageLoader messageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = messageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before refreshMessages is re-entered with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        int i = MessageLoader.STABILITY;
        return this.this$0.refreshMessages(null, this);
    }
}
