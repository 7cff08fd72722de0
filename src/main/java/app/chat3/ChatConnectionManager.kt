package app.chat3

import app.chat.t_2
import android.content.Context
import app.config.ConfigProvider
import app.datastore.EncryptedStore
import app.flow.retry.SuspendRunner
import app.model2.User2
import com.ralravan.consumer.core.model.chat.ChatClientState
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import gs0.a_2
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest

class ChatConnectionManager(
        @param:ApplicationContext
        private val context: Context,
        private val configProvider: ConfigProvider,
        private val encryptedStore: EncryptedStore,
        private val bffApiService: BFFApiService,
    ) : ApiServiceHolder {
        internal val connectionState = MutableStateFlow(ChatClientState.DISCONNECTED)
        internal val eventCounter = MutableStateFlow(initialIndex)
        @JvmField var pendingCall: sk0.d_2<*>? = null

        init {
            // The client's events keep the unread count (kind 0) and the connection state (kind 1).
            t_2.b().subscribe(ChatEventDispatcher(this, 0))
            t_2.b().subscribe(ChatEventDispatcher(this, 1))
        }

        suspend fun autoConnect() {
            val user = encryptedStore.thirdFlow.first() as User2?
            // With no stored user nothing connects, and only the first stored value is read.
            user?.let { connect(user) }
        }

        /**
         * Falls back from a fresh token, which is stored for later, to the last stored token, then
         * to the literal "no_token". API failures are logged, never thrown.
         */
        suspend fun fetchChatToken(): String =
            SuspendRunner.runSuspendCatching {
                // Simple api call
                bffApiService
                    .getChatToken()
                    .accessToken
                    .also { encryptedStore.savePath(it) }
            }.onFailure { a_2.a.f(it) }
                .getOrNull()
                ?: encryptedStore.fourthFlow.firstOrNull() as String?
                ?: "no_token"

        suspend fun connect(user: User2) {
            // The log treats this socket state as connected, so returning here leaves the current
            // connection and pendingCall untouched.
            if (t_2.b().n.m.b().d.value is ChatSocketStateService.b_2.a_2) {
                a_2.a.c("chat already connected, no need to reconnect")
                return
            }
            pendingCall?.cancel()
            a_2.a.c("Connecting user...")
            val client = t_2.b()
            // collect suspends for as long as the flow emits, so connect does not return until
            // then. Equal consecutive values reach ChatInitializer once.
            client.v.c
                .transformLatest { emit(it) }
                .distinctUntilChanged()
                .collect(ChatInitializer(this, client, user))
        }

        suspend fun queryChannels(ids: ArrayList<String>) =
            e90.d_2(
                Filters.and(
                    Filters.eq("type", "messaging"),
                    Filters.`in`("id", ids),
                ),
                0,
                10,
                QuerySortByField.descByName("lastMessageAt"),
                1,
            ).apply {
                h = false
                g = true
            }.let { request -> t_2.b().B(request) }
                .let { call -> SuspendRunner.runSuspend { call.await() } }

        suspend fun lookupMessage(messageId: String) =
            SuspendRunner.runSuspend {
                val client = t_2.b()
                val result = client.b.i(messageId, null, emptyMap()).await()
                // A result of type rk0.c_2.a_2 becomes a thrown exception, with "Cause unknown"
                // when it carries no cause. Any other result yields true.
                if (result is rk0.c_2.a_2) {
                    throw result.a()?.let { rk0.b_2.a(it) } ?: RuntimeException("Cause unknown")
                }
                true
            }

        companion object {
            const val initialIndex = 0
        }
    }
