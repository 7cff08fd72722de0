/*
 * Resumes the manager's autoConnect. invokeSuspend saves the resumed value, sets the sign bit of
 * state and returns autoConnect's result directly, with no boxing.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChatConnectionManager manager;

    public ResumeContinuation(ChatConnectionManager chatConnectionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = chatConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.autoConnect(this);
    }
}
