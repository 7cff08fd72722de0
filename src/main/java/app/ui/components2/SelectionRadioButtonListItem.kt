/*
 * Holds an optional value of any type, its label and an allowCustomInput flag.
 */
package app.ui.components2

data class SelectionRadioButtonListItem(
    val item: Any?,
    val label: String,
    val allowCustomInput: Boolean
)
