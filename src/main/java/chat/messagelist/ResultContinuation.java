/*
 * Continuation through which MessageListLoader.emit resumes. It records the resumed value and
 * re-enters emit with itself.
 */
package chat.messagelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageListLoader this$0;

    public ResultContinuation(MessageListLoader messageListLoader, Continuation continuation2) {
        super(continuation2);
        this.this$0 = messageListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, which marks this continuation as one
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
