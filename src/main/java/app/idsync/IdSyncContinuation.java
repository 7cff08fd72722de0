package app.idsync;

import sm0.c_2;

public final class IdSyncContinuation extends c_2 {
    public Object result;
    public int stateBits;
    public final ChannelState owner;

    public IdSyncContinuation(ChannelState channelState, qm0.e_2 continuation) {
        super(continuation);
        this.owner = channelState;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume this stores the result, sets the sign bit and re-enters owner.c with this same
        // object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
