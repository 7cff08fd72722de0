/*
 * Sets the showFormNavigation flag and starts a coroutine in viewModelScope for the current
 * channel, with op choosing the work: 0 launches ChannelLoadEffect with the whole channel, and any
 * other value launches JobActionSuspend with only its cid.
 */
package app.poll.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import chatinput.ChannelProvider
import app.syledor.ChannelLoadEffect
import app.syledor.ConversationViewModel
import app.syledor.JobActionSuspend
import kotlinx.coroutines.launch

class ChannelOpener(
    private val viewModel: ConversationViewModel,
    private val channelState: ChannelProvider,
    private val showFormNavigation: MutableState<Boolean>,
    private val op: Int
) : () -> Unit {

    override operator fun invoke() {
        when (op) {
            0 -> {
                showFormNavigation.value = true
                val channel = channelState.getChannel()
                viewModel.viewModelScope.launch(
                    block = ChannelLoadEffect(viewModel, channel, null, 3)
                )
            }
            else -> {
                // Only the cid is read here, so this branch hands no other channel data to the
                // launched block.
                val cid = channelState.getChannel().cid
                viewModel.viewModelScope.launch(
                    block = JobActionSuspend(viewModel, cid, null, 0)
                )
                showFormNavigation.value = true
            }
        }
    }
}
