/*
 * Builds the conversation screen as a Box holding a Scaffold with a top bar and body, then layers
 * overlays whose visibility comes from the state passed in: pausedMedias flags for the confirm
 * dialog and the trade report card, onEditImage for the overflow menu, reportError for the
 * attachment panel, and a SelectedMessage for message options. Each click target is a small
 * callable object, such as ChannelAction or ResetAction, wrapped in remember, so the same instance
 * survives recompositions until its keys change. A loading overlay and a dispute prompt are
 * emitted after the Box, outside it.
 */
package app.poll.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import binders.BoundCallback
import chatinput.ChannelProvider
import chatinput.InputState
import chatinput.StateHolder
import chatmodel.ChatItem
import chatmodel.SelectedMessage
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.PageId
import common.TrackScreen
import common.scaffoldInsets
import components.AttachmentPanel
import components.LoadingOverlay
import components.OverflowMenuSheet
import components.getChannelLabel
import app.ui.state.ConversationState
import conversation.DisputeData
import app.ui.state.InProgress
import dialogs.ConfirmDialog
import app.mirotra.DisputePromptState
import handlers.PairHandler
import io.getstream.chat.android.models.User
import app.syledor.ChannelLoadEffect
import app.syledor.ConversationViewModel
import kotlin.reflect.KFunction
import kotlinx.coroutines.launch
import menu.MenuOption
import messages.MessageOptions
import opportunity.requestStatuses
import opportunity.tradeToOpportunityStatus
import relays.FunctionRelay
import togglers.StateToggle
import tradecard.renderTradeCard

/**
 * onTradeCallClick supplies the selected chat item, onEditImage gates the overflow menu,
 * reportError gates the attachment panel, and showReportDisputeWarning chooses between
 * keyboard-inset and navigation-bar padding; pausedMedias carries the ConversationState read
 * throughout.
 */
@Composable
fun TradeChatContent(
    showReportDialog: KFunction<*>,
    conversationViewModel: ConversationViewModel,
    channelState: ChannelProvider,
    reportError: Boolean,
    solmeRexIntent: SoftwareKeyboardController?,
    showReportDisputeWarning: Boolean,
    chatSnapshotState: StateHolder,
    messageListItem: InputState,
    onTradeCallClick: ChatItem,
    onInfoClick: Navigation,
    pausedMedias: MutableState<ConversationState>,
    onEditImage: MutableState<Boolean>,
    onMakeImageEditPayment: Int,
    viewingImageUrl: State<User?>
) {
    Box {
        // The overlays below are composed later in the same Box, so they draw above this Scaffold.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ConversationTopBar(onInfoClick, conversationViewModel, channelState, pausedMedias, onEditImage)
            },
            contentWindowInsets = scaffoldInsets(),
            content = { innerPadding ->
                ConversationBody(
                    innerPadding,
                    conversationViewModel,
                    onMakeImageEditPayment,
                    onInfoClick,
                    messageListItem,
                    chatSnapshotState,
                    channelState,
                    pausedMedias
                )
            }
        )

        if (pausedMedias.value.showConfirmDialog) {
            // Selectors 0 and 1 give ConfirmDialog two ViewModelAction instances, cached per view
            // model.
            ConfirmDialog(
                remember(conversationViewModel) { ViewModelAction(conversationViewModel, 0) },
                remember(conversationViewModel) { ViewModelAction(conversationViewModel, 1) }
            )
        }

        if (pausedMedias.value.showConfirmReportTrade) {
            val trade = pausedMedias.value.trade
            // When the flag is set but there is no trade, nothing is shown.
            if (trade != null) {
                renderTradeCard(
                    trade,
                    remember(conversationViewModel, channelState) {
                        ChannelAction(conversationViewModel, channelState, 0)
                    },
                    remember(conversationViewModel) { conversationViewModel::onCloseReportAndBlock },
                    remember(conversationViewModel) { conversationViewModel::onCloseReportAndBlock }
                )
            }
        }

        if (onEditImage.value) {
            TrackScreen(PageId.MessagingScreenOverflow)
            val channel = channelState.getChannel()
            val label = getChannelLabel(LocalContext.current, channel, viewingImageUrl.value)
            // Options are rebuilt on each recomposition in a fixed order: view profile always,
            // block and report only while the trade is not blocked, and withdraw only when the
            // trade's mapped status is in requestStatuses. For example, a blocked trade with a
            // request status yields two entries: view profile, then withdraw.
            val options = buildList {
                val title = stringResource(R.string.btn_view_trade_profile)
                add(
                    MenuOption.of(
                        R.drawable.ic_details,
                        title,
                        remember(conversationViewModel) { ViewModelAction(conversationViewModel, 2) }
                    )
                )
                if (!pausedMedias.value.isTradeBlocked) {
                    val blockTitle = stringResource(R.string.btn_block_and_report_tradesperson)
                    add(
                        MenuOption.of(
                            R.drawable.ic_remove_user,
                            blockTitle,
                            remember(conversationViewModel) { ViewModelAction(conversationViewModel, 3) }
                        )
                    )
                }
                val trade = pausedMedias.value.trade
                val status = trade?.let { tradeToOpportunityStatus(it) }
                // A null trade, or a status that maps to null, skips the withdraw entry.
                if (status != null && status in requestStatuses) {
                    val withdrawTitle = stringResource(R.string.btn_withdraw_request)
                    val withdrawColor = MaterialTheme.colorScheme.error
                    add(
                        MenuOption.of(
                            R.drawable.ic_reply,
                            withdrawTitle,
                            remember(conversationViewModel, channelState) {
                                // Action 1 marks uiState as InProgress and launches the channel
                                // work in viewModelScope.
                                ChannelAction(conversationViewModel, channelState, 1)
                            },
                            withdrawColor
                        )
                    )
                }
            }
            // Keyless remember builds the StateToggle once and keeps the first onEditImage it saw.
            OverflowMenuSheet(label, options, remember { StateToggle(14, onEditImage) })
        }

        if (reportError) {
            val channel = channelState.getChannel()
            // The effect restarts only when the view model or the channel changes; because it
            // launches into viewModelScope, that job is not cancelled when the panel leaves
            // composition.
            LaunchedEffect(conversationViewModel, channel) {
                conversationViewModel.viewModelScope.launch(
                    block = ChannelLoadEffect(conversationViewModel, channel, null, 1)
                )
            }
            // Hides the keyboard on every composition while the panel is shown; a null controller
            // does nothing.
            solmeRexIntent?.hide()
            // Keyboard height, only applied when this screen handles the keyboard inset itself
            val bottomPadding = if (showReportDisputeWarning) {
                WindowInsets.ime.asPaddingValues().calculateBottomPadding()
            } else {
                0.dp
            }
            val panelModifier = Modifier
                .align(Alignment.BottomCenter)
                .height(350.dp)
                .padding(vertical = bottomPadding)
            AttachmentPanel(
                chatSnapshotState,
                remember(chatSnapshotState, messageListItem) {
                    BoundCallback(24, chatSnapshotState, messageListItem)
                },
                remember { BiCallback(3) },
                null,
                remember(chatSnapshotState) { ResetAction(chatSnapshotState, 1) },
                panelModifier,
                null,
                null
            )
        }

        // Any ChatItem that is not a SelectedMessage gives null, and then no options are shown.
        val selectedMessage = onTradeCallClick as? SelectedMessage
        if (selectedMessage != null) {
            solmeRexIntent?.hide()
            // Navigation-bar padding is added only when showReportDisputeWarning is false, the
            // opposite case from the panel's keyboard padding.
            val optionsModifier = if (!showReportDisputeWarning) Modifier.navigationBarsPadding() else Modifier
            MessageOptions(
                channelState,
                messageListItem,
                selectedMessage,
                remember(conversationViewModel) { conversationViewModel::onReportMessageClick },
                optionsModifier
            )
        }
    }

    // Emitted after the Box rather than inside it, so its placement depends on the caller's
    // layout.
    if (pausedMedias.value.loadState == InProgress) {
        LoadingOverlay()
    }

    // Reading prompt into a local lets the is-check smart cast it to DisputeData.
    val prompt = pausedMedias.value.prompt
    if (prompt is DisputeData) {
        // A new prompt rebuilds BoundCallback and PairHandler, while FunctionRelay is keyed only
        // on showReportDialog.
        DisputePromptState(
            prompt.state,
            remember(showReportDialog, prompt) { BoundCallback(26, showReportDialog, prompt) },
            remember(showReportDialog) { FunctionRelay(showReportDialog, 3) },
            remember(showReportDialog, prompt) { PairHandler(9, showReportDialog, prompt) },
            null
        )
    }
}
