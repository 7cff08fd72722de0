/*
 * Wraps two channel actions as a no-argument function chosen by action: 0 hands the current
 * channel to onChannelRefreshed, and any other value marks uiState as InProgress, then starts
 * ActionSuspendLambda in viewModelScope.
 */
package app.poll.ui

import androidx.lifecycle.viewModelScope
import chatinput.ChannelProvider
import app.ui.state.InProgress
import app.syledor.ActionSuspendLambda
import app.syledor.ConversationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelAction(
    private val viewModel: ConversationViewModel,
    private val channelState: ChannelProvider,
    private val action: Int
) : () -> Unit {

    public override fun invoke() {
        when (action) {
            0 -> {
                val channel = channelState.getChannel()
                viewModel.onChannelRefreshed(channel)
            }
            else -> {
                val channel2 = channelState.getChannel()
                // The loading state is written before the coroutine is launched, so it is already
                // set when the work begins.
                viewModel.uiState.update { it.copy(loadState = InProgress) }
                viewModel.viewModelScope.launch(
                    block = ActionSuspendLambda(viewModel, channel2, null, 1)
                )
            }
        }
    }
}
