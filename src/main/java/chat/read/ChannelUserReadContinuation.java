/*
 * Holds the suspended state of ChatUiUtilsKt.toChannelUserRead between resumptions. L$0 keeps a
 * ChannelUserReadEntity across a suspension, label tracks progress and result keeps the last value
 * it was resumed with.
 */
package chat.read;

import app.featureflags.ChatUiUtilsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity;

public final class ChannelUserReadContinuation extends ContinuationImpl {
    public ChannelUserReadEntity L$0;
    public int label;
    public Object result;

    public ChannelUserReadContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit makes label negative before the call re-enters toChannelUserRead
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ChatUiUtilsKt.toChannelUserRead(null, null, this);
    }
}
