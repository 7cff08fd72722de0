package androidx.compose.material3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.ObserverList
import app.inbox.InboxScreen
import app.inbox.InboxScreenRoute
import app.search7.SearchSource
import profile.RejectReasonState

/**
 * The inbox tab's graph content (an app lambda that R8 merged with other kinds, which left-out
 * files still name `material3.r5_2`), as AppNavGraph builds it: the inbox screen at the graph's
 * start route (no deep link: the inbox's links open conversations), then the destinations of the
 * nested builder (the conversation). The screen's sign-in and search events go through the tab's
 * navigator, a channel's tap through navigateToConversation (channel id, channel type).
 */
class InboxGraphContent(
    @JvmField val deeplinkGenerator: SearchSource?,
    @JvmField val nestedGraph: (NavGraphBuilder) -> Unit,
    @JvmField val isReselected: Boolean,
    @JvmField val onReselectionHandled: () -> Unit,
    @JvmField val signInLauncher: RejectReasonState,
    @JvmField val navigateToSearch: (Nothing) -> Unit,
    @JvmField val navigateToConversation: (String, String) -> Unit,
) : (NavGraphBuilder) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: NavGraphBuilder) {
        val search = navigateToSearch as (Any?) -> Unit
        builder.composable<InboxScreenRoute> {
            InboxScreen(
                refreshUnreadCount = isReselected,
                onReselectionHandled = onReselectionHandled,
                openEmailApp = signInLauncher,
                navigateToSearch = { route -> search(route) },
                onNavigateToConversation = ObserverList { channelId, channelType -> navigateToConversation(channelId, channelType) },
            )
        }
        nestedGraph(builder)
    }
}
