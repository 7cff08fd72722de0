/*
 * Watches a flow of client initialization states and starts a chat connection when the state is
 * NOT_INITIALIZED; any other state is ignored. On that state it builds a User from the stored
 * User2, creates a connect call with a ManagerCallback and the timeout value 15000, and runs it on
 * the client's scope `j`. It then enqueues a ConnectCallback on the manager and records the call
 * on the manager. emit returns Unit in every case.
 */
package app.chat3;

import app.chat.e0_2;
import app.chat.t_2;

import io.getstream.chat.android.models.InitializationState;
import io.getstream.chat.android.models.User;

import app.chat3.ConnectCallback;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import app.model2.User2;

import app.compose.util.AddressFormatter;

import callbacks.ManagerCallback;

public final class ChatInitializer implements FlowCollector {
    public final ChatConnectionManager manager;
    public final t_2 client;
    public final User2 user;

    public ChatInitializer(ChatConnectionManager chatConnectionManager, t_2 chatClient, User2 user2) {
        this.manager = chatConnectionManager;
        this.client = chatClient;
        this.user = user2;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Connects the user as soon as the client reports it is not initialized
        if (((InitializationState) obj) == InitializationState.NOT_INITIALIZED) {
            User2 user2 = this.user;
            // Only the user id and a value formatted from the whole User2 by AddressFormatter are
            // supplied; every other constructor argument is null, false or zero.
            User chatUser = new User(user2.getUserId(), null, AddressFormatter.format(user2), null, null, null, null, null, null, false, null, null, null, 0, 0, 0, null, null, null, null, null, null, null, 8388602, null);
            ChatConnectionManager chatConnectionManager = this.manager;
            ManagerCallback managerCallback = new ManagerCallback(chatConnectionManager, 4);
            Long timeout = new Long(15000L);
            t_2 chatClient = this.client;
            wa0.a_2 scope = chatClient.j;
            sk0.d_2 call = sk0.f_2.h(new sk0.g_2(scope, new e0_2(chatClient, chatUser, managerCallback, timeout, null, 0)), scope, new a90.g_2(chatUser, 1));
            call.enqueue(new ConnectCallback(chatConnectionManager));
            // Stored after enqueue, so the manager's pendingCall refers to the call that is
            // already running.
            chatConnectionManager.pendingCall = call;
        }
        return Unit.INSTANCE;
    }
}
