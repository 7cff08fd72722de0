/*
 * Holds one immutable snapshot of the conversation screen: the channel UI, the trade, a pending
 * navigation event, dialog flags and the dispute prompt.
 */
package app.ui.state

import app.chat.quickactions.QuickActionItem
import app.common2.emptyStateEvent
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.Trade

/**
 * Only ui and trade lack defaults; every other field starts idle, empty, false or Closed.
 */
data class ConversationState(
  internal val ui: ChannelState,
  val trade: Trade?,
  val updatingUi: UiState = Idle.instance,
  val navigation: Navigation = emptyStateEvent(),
  val selectedQuickAction: QuickActionItem? = null,
  val messageToPaste: String? = null,
  val showConfirmShareAddress: Boolean = false,
  val showConfirmReportTrade: Boolean = false,
  val tradeAlreadyBlocked: Boolean = false,
  val conversationClosed: Boolean = false,
  val disputePromptUi: ChannelEvent = Closed.instance
)
