/*
 * Navigation event carrying outgoing-call parameters; it accepts only the Outgoing variant.
 */
package app.nav.event

import com.ralravan.consumer.core.model.call.CallParams

data class NavigateToCall(val params: CallParams.Outgoing): NavigationEvent
