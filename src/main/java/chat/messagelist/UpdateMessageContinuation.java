/*
 * Continuation through which MessageLoader.updateMessage resumes. It holds slots typed for a
 * loader and a message, alongside the result and label.
 */
package chat.messagelist;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateMessageContinuation extends ContinuationImpl {
    public MessageLoader L$0;
    public Message L$1;
    public Object result;
    public int label;
    public final MessageLoader this$0;

    public UpdateMessageContinuation(MessageLoader messageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = messageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before updateMessage is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        int i = MessageLoader.STABILITY;
        return this.this$0.updateMessage(null, this);
    }
}
