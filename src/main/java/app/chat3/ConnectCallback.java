package app.chat3;

import io.getstream.chat.android.models.ConnectionData;

/**
 * Receives the result of the chat connect that ChatInitializer starts and logs it; the connection
 * state itself follows the client's events.
 */
public final class ConnectCallback implements sk0.d_2.a_2<ConnectionData> {
    public final ChatConnectionManager manager;

    public ConnectCallback(ChatConnectionManager chatConnectionManager) {
        this.manager = chatConnectionManager;
    }

    @Override
    public final void a(rk0.c_2<? extends ConnectionData> result) {
        if (result instanceof rk0.c_2.a_2) {
            gs0.a_2.a.e("Chat connection failed: " + ((rk0.c_2.a_2) result).a.a());
        } else {
            gs0.a_2.a.c("Chat user connected");
        }
    }
}
