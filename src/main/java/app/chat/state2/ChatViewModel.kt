package app.chat.state2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.ChatConnectionManager
import app.common2.emptyStateEvent
import app.home.state.ConnectionError
import app.home.state.InboxEvent
import app.home.state.InboxState
import app.home.state.InboxUi
import app.home.state.Loaded
import app.home.state.Loading
import app.home.state.SignedOut
import app.session2.SessionObserver
import app.session2.SessionWithUser
import app.session2.SignedInSession
import app.ui.compose.Event
import com.ralravan.consumer.core.model.chat.ChatClientState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The inbox tab's view model: signed out, the inbox asks to sign in; signed in, it follows the
 * chat connection (loading, connected with the unread flag, connection error).
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatConnectionManager,
    sessionObserver: SessionObserver,
) : ViewModel() {

    private val navigation = MutableStateFlow<Event<InboxEvent>>(emptyStateEvent())

    internal val uiState: StateFlow<InboxState> =
        combine(
            sessionObserver.signedInStates(),
            repository.connectionState,
            repository.eventCounter,
            navigation,
        ) { session, clientState, unreadCount, navigation ->
            InboxState(inboxUi(session, clientState, unreadCount > 0), navigation)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, InboxState(Loading.INSTANCE))

    init {
        // The chat connects for the stored user as soon as the inbox is opened.
        viewModelScope.launch { withContext(Dispatchers.Default) { repository.autoConnect() } }
    }

    // Signed out always shows SignedOut; signed in, any client state besides connected or
    // connection error shows loading.
    private fun inboxUi(session: SignedInSession, clientState: ChatClientState, hasUnreadMessages: Boolean): InboxUi =
        if (session !is SessionWithUser) {
            SignedOut.INSTANCE
        } else {
            when (clientState) {
                ChatClientState.CONNECTED -> Loaded(hasUnreadMessages)
                ChatClientState.CONNECTION_ERROR -> ConnectionError.INSTANCE
                else -> Loading.INSTANCE
            }
        }

    // Each interaction is kept as a navigation event until the screen consumes it; the notification permission
    // request is only reported: it leads nowhere.
    fun onUserInteraction(event: InboxEvent) {
        if (event == InboxEvent.NOTIFICATION_PERMISSION_REQUESTED) return
        navigation.update { it.navigate(event) }
    }

    fun onNavigationConsumed(event: InboxEvent) {
        navigation.update { it.consume(event) }
    }
}
