/*
 * Pairs a phone-verification UI state with a navigation event, which is empty by default.
 */
package app.navigation.state2

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class PhoneVerificationState(
  val ui: PhoneVerificationUiState,
  val navigation: Navigation = emptyStateEvent(),
)
