/*
 * Resumes the static ChatConnectionManager.fetchChatToken with this frame. invokeSuspend saves the
 * resumed value and sets the sign bit of label, not state, then returns whatever fetchChatToken
 * returns, with no boxing.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ChatConnectionManager client;
    public Object result;
    public int state;
    public int label;
    public String tag;
    public final ChatConnectionManager manager;

    public LoadContinuation(ChatConnectionManager chatConnectionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = chatConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatConnectionManager.fetchChatToken(this.manager, this);
    }
}
