/*
 * UI action carrying the id of the clicked consumer profile.
 */
package app.profile.event

data class ConsumerProfileClicked(
    val consumerId: String
) : UiAction
