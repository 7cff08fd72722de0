/*
 * Navigation event carrying outgoing call parameters, visible only inside this module.
 */
package app.ui.state

import com.ralravan.consumer.core.model.call.CallParams

data class NavigateToCall(
  internal val params: CallParams.Outgoing
) : NavigationEvent
