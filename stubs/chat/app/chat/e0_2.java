package app.chat;

import io.getstream.chat.android.client.token.TokenProvider;
import io.getstream.chat.android.models.User;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the suspend block of Stream chat's ChatClient.connectUser (the SDK is not served):
 * run by the connect call, it connects the user with the token provider's token within the timeout.
 */
public final class e0_2 implements Function1<Continuation<? super Object>, Object> {
    private final t_2 client;
    private final User user;
    private final TokenProvider tokenProvider;
    private final Long timeout;

    public e0_2(t_2 client, User user, TokenProvider tokenProvider, Long timeout, Continuation<?> continuation, int label) {
        this.client = client;
        this.user = user;
        this.tokenProvider = tokenProvider;
        this.timeout = timeout;
    }

    @Override
    public Object invoke(Continuation<? super Object> continuation) {
        return client.connectUser(user, tokenProvider, timeout, continuation);
    }
}
