/*
 * Builds the inbox screen in Compose. InboxScaffold checks the inbox state and shows one of three
 * things: a signed-out view, an empty layout with a search label, or the live channel list. The
 * channel list comes from a Stream ChannelListViewModel, or from fixed preview data in inspection
 * mode. A LazyListState created in InboxScaffold is shared with the channel list, so that
 * selecting the tab again scrolls that same list back to the top. For signed-in users, the screen
 * asks for notification permission each time it starts.
 */
package app.compose.cache

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.PageIdHolder
import app.designsystem.ErrorStateUnknownView
import app.designsystem.StyledTextLabel
import app.home.navigation.InboxNav
import app.home.state.InboxEvent
import app.home.state.InboxState
import app.home.state.isEmpty
import app.home.state.isLoggedIn
import app.theme4.Spacing as SpacingDefaults
import app.lifecycle.ObserveLifecycle
import app.navigation.InboxNavigator
import app.navigation.host.NavigationHost
import app.text.ChatChannelLabel
import app.ui.compose.renderSubmittedScreen
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.inbox.view.component.InboxChannelList
import com.ralravan.frontendanalytics.PageId
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.chat.ChatClient
import app.chat.channels.ChannelsState
import app.chat.channels.ItemState
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.previewdata.PreviewChannelData
import io.getstream.chat.android.previewdata.PreviewUserData

/**
 * Channel list state shown in place of live data when rendered in inspection mode.
 */
val PreviewChannelsState =
    ChannelsState(
        isLoading = false,
        channelItems =
            listOf(
                ItemState.ChannelItemState(
                    channel = PreviewChannelData.channelWithImage,
                    typingUsers = emptyList()
                ),
                ItemState.ChannelItemState(
                    channel = PreviewChannelData.channelWithOnlineUser,
                    typingUsers = emptyList()
                )
            )
    )

/**
 * Asks for the notification permission on Android 13 and above.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun StateDecorator(
    onUserInteraction: (InboxEvent) -> Unit
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older devices
    // this block is skipped and no request is made.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val notificationPermission =
            rememberPermissionState("android.permission.POST_NOTIFICATIONS")
        // The check runs again on every ON_START, so after a denial the request is launched again
        // the next time the screen starts.
        ObserveLifecycle { event ->
            if (event == Lifecycle.Event.ON_START && !notificationPermission.status.isGranted) {
                // The analytics event is sent before the system dialog is launched.
                onUserInteraction(InboxEvent.NOTIFICATION_PERMISSION_REQUESTED)
                notificationPermission.launchPermissionRequest()
            }
        }
    }
}

/**
 * Empty-state layout. A vertical bias of -0.2 puts the label at 40% of the free vertical space
 * from the top, against 50% for true centre, so it sits slightly above the middle. The vertical
 * scroll keeps it reachable on short screens.
 */
@Composable
private fun ChatInboxLayout(
    onUserInteraction: (InboxEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingDefaults.horizontalPadding())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.2f)
    ) {

        // Clicking the label only reports SEARCH_CLICKED. The caller decides where that leads.
        StyledTextLabel(
            ChatChannelLabel(
                onClick = { onUserInteraction(InboxEvent.SEARCH_CLICKED) }
            )
        )
    }
}

/**
 * Inbox screen: scaffold with the inbox content, scroll-to-top on reselection and navigation handling.
 */
@Composable
internal fun InboxScaffold(
    state: InboxState,
    isReselected: Boolean,
    onReselectionHandled: () -> Unit,
    navigator: InboxNavigator?,
    navigateToSearch: () -> Unit,
    navigationHost: NavigationHost?,
    onUserInteraction: (InboxEvent) -> Unit,
    onNavigationConsumed: (InboxNav) -> Unit
) {
    // This state is created here and passed to InboxUserRow, so the reselection effect below
    // scrolls the list the user actually sees.
    val lazyListState = rememberLazyListState()
    // Zero content insets mean innerPadding covers only the top bar and adds no system-bar insets.
    Scaffold(
        topBar = { InboxTopBar() },
        contentWindowInsets = WindowInsets(0)
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // Branch order matters: a signed-out user sees the signed-out view even when the inbox
            // is empty.
            when {
                !state.isLoggedIn -> showLoggedOutState(onUserInteraction)
                // In the else branch isLoggedIn is always true, so InboxUserRow always adds the
                // permission request here.
                state.isEmpty -> ChatInboxLayout(onUserInteraction)
                else -> InboxUserRow(lazyListState, state.isLoggedIn, onUserInteraction)
            }
        }
    }

    // Scroll back to the top when the inbox tab is selected again
    if (isReselected) {
        // Keyed on Unit, the effect starts when isReselected turns true and is cancelled if the
        // flag drops before it ends. onReselectionHandled runs only after the scroll finishes,
        // which clears the flag so the next reselection starts a fresh effect.
        LaunchedEffect(Unit) {
            lazyListState.animateScrollToItem(0)
            onReselectionHandled()
        }
    }

    // When navigator is null, the safe call skips navigation.
    renderSubmittedScreen(
        state.navigation,
        onNavigationConsumed,
        { destination ->
            navigator?.navigate(destination, navigateToSearch, navigationHost)
        }
    )
}

/**
 * Channel list of the signed-in user, backed by preview data in inspection mode.
 */
@Composable
private fun InboxUserRow(
    lazyListState: LazyListState,
    isLoggedIn: Boolean,
    onUserInteraction: (InboxEvent) -> Unit
) {
    val (channelsState, user) =
        if (LocalInspectionMode.current) {
            // Using preview data here keeps previews from touching ChatClient.instance().
            PreviewChannelsState to PreviewUserData.user1
        } else {
            // The factory is used only when the view model is first created for the current
            // ViewModelStoreOwner. Channels are sorted by the "last_updated" field in descending
            // order, with no filter.
            val channelListViewModel: ChannelListViewModel =
                viewModel(
                    factory =
                        ChannelViewModelFactory(
                            chatClient = ChatClient.instance(),
                            querySort = QuerySortByField.descByName("last_updated"),
                            filters = null
                        )
                )
            // Collection pauses while the lifecycle is below STARTED.
            val currentUser = channelListViewModel.user.collectAsStateWithLifecycle()
            channelListViewModel.channelsState to currentUser.value
        }

    InboxChannelList(
        channelsState,
        user,
        lazyListState,
        onUserInteraction,
        Modifier.fillMaxWidth()
    )

    if (isLoggedIn) {
        StateDecorator(onUserInteraction)
    }
}

@Composable
private fun showLoggedOutState(
    onUserInteraction: (InboxEvent) -> Unit
) {
    PageIdHolder(PageId.InboxLoggedOut)

    // The two lambdas are passed in position order: first sign-in, then create-account.
    ErrorStateUnknownView(
        R.drawable.ic_chat_none,
        { onUserInteraction(InboxEvent.SIGN_IN_CLICKED) },
        { onUserInteraction(InboxEvent.CREATE_ACCOUNT_CLICKED) },
        Modifier.fillMaxSize()
            .padding(SpacingDefaults.verticalPadding())
            .verticalScroll(rememberScrollState())
    )
}
