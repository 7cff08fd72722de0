/*
 * Navigation action carrying call parameters, restricted to the Outgoing variant.
 */
package app.search8

import com.ralravan.consumer.core.model.call.CallParams

internal data class NavigateToCall(val params: CallParams.Outgoing) : NavigationAction
