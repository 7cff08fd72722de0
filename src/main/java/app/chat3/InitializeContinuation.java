/*
 * Resumes the manager's queryChannels suspend call. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of state and calls queryChannels again with this frame. If that call
 * suspends, the COROUTINE_SUSPENDED marker is returned as is; otherwise the outcome is wrapped
 * through v_2.box.
 */
package app.chat3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChatConnectionManager manager;

    public InitializeContinuation(ChatConnectionManager chatConnectionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = chatConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object channelsResult = this.manager.queryChannels(null, this);
        if (channelsResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return channelsResult;
        }
        return v_2.box(channelsResult);
    }
}
