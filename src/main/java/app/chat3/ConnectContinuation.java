/*
 * Resumes the manager's lookupMessage suspend call. invokeSuspend stores the resumed value in
 * result and sets the sign bit of state to mark the frame as resumed, then calls lookupMessage
 * again with this frame. A COROUTINE_SUSPENDED marker is passed back unchanged; any other result
 * is wrapped by v_2.box.
 */
package app.chat3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChatConnectionManager manager;

    public ConnectContinuation(ChatConnectionManager chatConnectionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = chatConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object sendMessage = this.manager.lookupMessage(null, this);
        if (sendMessage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendMessage;
        }
        return v_2.box(sendMessage);
    }
}
