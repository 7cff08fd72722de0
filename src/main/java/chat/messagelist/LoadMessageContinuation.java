/*
 * Continuation through which MessageLoader.loadMessage resumes. It has slots typed for a loader, a
 * message and a channel data source, alongside the result and label.
 */
package chat.messagelist;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import datasource.ChannelDataSource;

public final class LoadMessageContinuation extends ContinuationImpl {
    public MessageLoader L$0;
    public Message L$1;
    public ChannelDataSource L$2;
    public Object result;
    public int label;
    public final MessageLoader this$0;

    public LoadMessageContinuation(MessageLoader messageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = messageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set first, and then loadMessage is re-entered with this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMessage(null, 0, this);
    }
}
