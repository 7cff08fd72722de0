/*
 * A sealed base for toggle states, where enabled defaults to false.
 */
package app.media.source2

sealed class ToggleState(val enabled: Boolean = false)
