package chat.read;

import app.featureflags.ChatUiUtilsKt;

import coroutine.context.Continuation2;
import coroutine.impl.ContinuationImpl;

import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity;

public final class ChannelUserReadContinuation extends ContinuationImpl {
    public ChannelUserReadEntity L$0;
    public int label;
    public Object result;

    public ChannelUserReadContinuation(Continuation2 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before re-entering toChannelUserRead, while the lower bits
        // keep the step number.
        this.label |= Integer.MIN_VALUE;
        return ChatUiUtilsKt.toChannelUserRead(null, null, this);
    }
}
