package callbacks;

import app.chat3.ChatConnectionManager;

import io.getstream.chat.android.client.token.TokenProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

/**
 * The chat token provider ChatConnectionManager hands the chat client when it connects the user
 * (kind 4): each load fetches the chat token through the manager, blocking the client's thread.
 */
public final class ManagerCallback implements TokenProvider {
    public final Object target;
    public final int kind;

    public ManagerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final String loadToken() {
        ChatConnectionManager manager = (ChatConnectionManager) this.target;
        try {
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> manager.fetchChatToken(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
