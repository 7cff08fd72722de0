/*
 * Renders the body of a conversation screen as a column: a message list that takes all the height
 * left over, and below it a message composer that is shown only while the UI state is not
 * updating. The class keeps the view model, the models, the config and a Compose State it got at
 * construction. Each call of invoke reads the current value of that State, so the composable that
 * calls it recomposes when the state changes. Both areas work out the same enabled flag from the
 * view model's channel and the member count. Each area also gets its own
 * ConversationViewModelCallback: the list passes kind 0 and the composer passes kind 1.
 */
package app.poll.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.AttachmentPickerModel
import chat.MessageComposerModel
import chat.MessageListModel
import composeutil.withHorizontalScrollInput
import app.ui.state.ConversationState
import app.syledor.ConversationViewModel
import dimensions.contentHorizontalPadding
import app.chat.message.MessageItemComposables

class ConversationScaffoldContent(
    val viewModel: ConversationViewModel,
    val memberCount: Int,
    val config: ConversationConfig,
    val composerModel: MessageComposerModel,
    val attachmentModel: AttachmentPickerModel,
    val messageListModel: MessageListModel,
    val uiState: State<ConversationState>
) {
    /**
     * Applies the scaffold's inner padding and then consumes the same insets, so that children
     * which read window insets do not pad a second time.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding)
        ) {
            // Weight 1 with fill set to true makes this box take all the height the composer does
            // not use, which keeps the composer at the bottom.
            Box(modifier = Modifier.fillMaxWidth().weight(1f, true)) {
                val listModifier = Modifier.fillMaxSize()
                val listPadding = PaddingValues(horizontal = contentHorizontalPadding(), vertical = 16.dp)
                val channel = viewModel.channel
                // The message list is interactive only while the channel is open and has more than one member.
                val isInteractive = (channel == null || !channel.frozen) && memberCount > 1
                // Remembered per view model, so recomposition keeps the same callback instance and
                // only a new view model builds a new one.
                val listCallback = remember(viewModel) { ConversationViewModelCallback(viewModel, 0) }
                MessageItemComposables.messageContent(
                    messageListModel,
                    config,
                    viewModel::onUserInteraction,
                    isInteractive,
                    listCallback,
                    uiState.value.selectedQuickAction,
                    listModifier,
                    listPadding,
                    null
                )
            }

            // While updatingUi is true the composer leaves composition entirely, so the callback
            // remembered inside this block is created again when the composer comes back.
            if (!uiState.value.updatingUi) {
                val inputModifier = Modifier.withHorizontalScrollInput()
                val channel = viewModel.channel
                // Same rule as the list: a null channel counts as open, a frozen channel disables
                // input, and a memberCount of 0 or 1 disables it as well.
                val isInputEnabled = (channel == null || !channel.frozen) && memberCount > 1
                val inputCallback = remember(viewModel) { ConversationViewModelCallback(viewModel, 1) }
                messagesContent(
                    composerModel,
                    attachmentModel,
                    inputModifier,
                    isInputEnabled,
                    config.channelId,
                    inputCallback,
                    uiState.value.selectedQuickAction,
                    viewModel::onMessageSent,
                    viewModel::onMessageModify
                )
            }
        }
    }
}
