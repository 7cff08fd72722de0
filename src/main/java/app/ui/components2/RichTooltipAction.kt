/*
 * Holds a label and a no-argument callback as an immutable data class.
 */
package app.ui.components2

data class RichTooltipAction(
    val label: String,
    val action: Function0<Unit>
)
