/*
 * Buffers CommunicationChannel events in one channel object that is also exposed as the holder's
 * Flow. send may suspend its caller, while offer returns a boolean immediately, so both paths feed
 * the same stream.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import up0.a2_2;
import up0.d2_2;

public final class EventChannel implements StateHolder {

    /**
     * The channel is created with BufferOverflow.DROP_OLDEST, so once its buffer is full the
     * oldest pending event is discarded instead of the new one being rejected.
     */
    public final a2_2 channel = d2_2.b(
        0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final kotlinx.coroutines.flow.Flow getFlow() {
        return channel;
    }

    public final Object send(CommunicationChannel event, kotlin.coroutines.Continuation continuation) {
        Object res = channel.c(event, continuation);
        // The suspension marker is returned as is; otherwise Unit is returned.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) return res;
        return Unit.INSTANCE;
    }

    public final boolean offer(CommunicationChannel event) {
        return channel.i(event);
    }
}
