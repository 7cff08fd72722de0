/*
 * Request to navigate back; withSuccess stays false unless the caller sets it.
 */
package ui.state

data class NavigateUp(val withSuccess: Boolean = false)
