/*
 * Renders the inbox by collecting the ChatViewModel's uiState with lifecycle awareness and passing
 * the latest state, along with the caller's callbacks, to InboxScaffold. Search opens through a
 * no-argument lambda that calls navigateToSearch(null). User interactions and consumed navigation
 * go straight back to the view model through method references.
 */
package app.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.chat.state2.ChatViewModel

import app.compose.ObserverList
import app.compose.cache.InboxScaffold
import profile.RejectReasonState

@Composable
public fun InboxScreen(
    viewModel: ChatViewModel = hiltViewModel(),
    refreshUnreadCount: Boolean,
    onReselectionHandled: () -> Unit,
    openEmailApp: RejectReasonState,
    navigateToSearch: (SearchResultsRoute?) -> Unit,
    onNavigateToConversation: ObserverList,
) {
    val inboxState by viewModel.uiState.collectAsStateWithLifecycle()
    InboxScaffold(
        inboxState,
        refreshUnreadCount,
        onReselectionHandled,
        openEmailApp,
        { navigateToSearch(null) },
        onNavigateToConversation,
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed
    )

}
